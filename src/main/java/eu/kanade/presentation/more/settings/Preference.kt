/*
 * Models settings entries as a sealed hierarchy and draws a list of them, highlighting the one a
 * settings search points at. PreferenceScreen keeps only the PreferenceItem values from its list
 * and wraps each in a movable group keyed by the item. It then passes StatusWrapper a remembered
 * lambda that draws the item's body. StatusWrapper compares the item's title with
 * SearchableSettings.highlightKey, publishes the result through LocalPreferenceHighlighted and
 * marks the node as selected.
 */
package eu.kanade.presentation.more.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.Modifier
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import tachiyomi.presentation.core.util.source

/** An entry of a settings screen. */
sealed class Preference {
    /**
     * The title also serves as the highlight key, so two items with the same title are both
     * highlighted by one search.
     */
    abstract val title: String
    abstract val enabled: Boolean

    /**
     * Every drawable kind is nested under this sealed class, which keeps the when in itemContent
     * exhaustive without an else branch.
     */
    sealed class PreferenceItem : Preference() {
        /** A preference shown as its title and [subtitle]; a click runs [onClick]. */
        data class TextPreference(
            override val title: String,
            val subtitle: String?,
            override val enabled: Boolean,
            val onClick: (() -> Unit)?,
        ) : PreferenceItem()
    }
}

object PreferenceItemKt {
    /** True inside the preference that a settings search pointed at. */
    @JvmField
    val LocalPreferenceHighlighted = DynamicProvidableCompositionLocal { false }

    /** Wraps a preference's [content], highlighted when its title is [highlightKey]. */
    @JvmStatic
    fun StatusWrapper(item: Preference.PreferenceItem, highlightKey: String?, content: ComposableLambdaImpl, composer: Composer?, changed: Int) {
        // The cast needs the concrete ComposerImpl; a null composer or any other implementation
        // throws here.
        val impl = composer as ComposerImpl
        // The match is exact and case-sensitive, and a null key highlights nothing; e.g. the key
        // Theme matches the title Theme but not theme.
        val highlighted = highlightKey != null && item.title == highlightKey
        // The local is provided around the node, so code inside content can read whether its
        // preference is highlighted without a parameter.
        impl.provide(mapOf(LocalPreferenceHighlighted to highlighted)) {
            impl.node("Preference", "enabled" to item.enabled, "selected" to highlighted) { content(impl, 0) }
        }
    }
}

object PreferenceScreenKt {
    /** Each item, highlighted as [SearchableSettings.highlightKey] says. */
    @JvmStatic
    fun PreferenceScreen(items: List<*>, modifier: Modifier.Companion, contentPadding: PaddingValues, composer: Composer?, changed: Int) {
        val impl = composer as ComposerImpl
        fun item(item: Preference.PreferenceItem) {
            // Keying the group on the item lets the composer move an item's state with the item
            // when the list is reordered, instead of tying it to a position.
            impl.startMovableGroup(1475466151, item)
            val content = Thread_jvmKt.rememberComposableLambda(-1853417411, { c: Composer, _: Int -> itemContent(item, c) }, impl)
            PreferenceItemKt.StatusWrapper(item, SearchableSettings.highlightKey, content, impl, 0)
            // Closes the movable group opened above; leaving it out would leave the groups
            // unbalanced for the next item.
            impl.end(false)
        }
        // Entries of other types are dropped without notice, and the remaining items keep their
        // list order.
        items.filterIsInstance<Preference.PreferenceItem>().forEach(::item)
    }

    private fun itemContent(item: Preference.PreferenceItem, composer: Composer) = composer.source {
        // Adding a new kind to PreferenceItem means adding a branch here.
        when (item) {
            is Preference.PreferenceItem.TextPreference -> (composer as ComposerImpl).node("TextPreference", "onClick" to item.onClick) {
                Text(text = item.title)
                // A null subtitle leaves just the title.
                item.subtitle?.let { Text(text = it) }
            }
        }
    }
}
