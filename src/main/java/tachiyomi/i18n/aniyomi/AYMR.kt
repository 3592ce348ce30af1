package tachiyomi.i18n.aniyomi

import dev.icerock.moko.resources.StringResource

/** The anime strings; their text is in `/i18n/strings.properties`. */
object AYMR {
    object strings {
        val label_cant_migrate_episode = StringResource("label_cant_migrate_episode")
        val label_cant_migrate_season = StringResource("label_cant_migrate_season")
    }
}
