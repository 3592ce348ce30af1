// Stand-in for Compose Material 3 (androidx.compose.material3.internal): the text field's decoration, recorded as nodes.
package androidx.compose.material3.internal

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.slot
import androidx.compose.material3.ui
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

enum class TextFieldType { Filled }

/** A float read when needed. */
fun interface FloatProducer {
    fun invoke(): Float
}

object TextFieldImplKt {
    /** Records the field with its text and runs its slots: container, label, placeholder (while empty), icons, affixes, then the text. */
    @JvmStatic
    fun CommonDecorationBox(
        type: TextFieldType,
        value: CharSequence,
        innerTextField: Function2<*, *, *>,
        labelPosition: TextFieldLabelPosition.Attached,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        prefix: Any?,
        suffix: Any?,
        singleLine: Boolean,
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValuesImpl,
        colors: TextFieldColors,
        container: Any?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        val ui = composer.ui()
        ui.node("TextField", "text" to value.toString(), "enabled" to enabled, "error" to isError) {
            ui.slot(container)
            if (label != null) ui.node("Label") { ui.slot(label) }
            // The placeholder shows whenever the text is empty; in Material 3 it also stays hidden
            // while an attached label sits inside an unfocused field.
            if (value.isEmpty()) ui.slot(placeholder)
            for (it in listOf(leadingIcon, trailingIcon, prefix, suffix)) ui.slot(it)
            ui.slot(innerTextField)
        }
    }

    /**
     * The textStyle argument is ignored here and only the content colour is provided; Material 3
     * also provides the style as the local text style.
     */
    @JvmStatic
    fun Decoration_3J_VO9M(contentColor: Long, textStyle: TextStyle, content: Function2<*, *, *>, composer: Composer?, changed: Int) =
        composer.ui().withColor(contentColor, content)

    @JvmStatic
    fun Decoration_Iv8Zu3U(contentColor: Long, content: Function2<*, *, *>, composer: Composer?, changed: Int) =
        composer.ui().withColor(contentColor, content)

    private fun ComposerImpl.withColor(color: Long, content: Any?) =
        provide(mapOf(ContentColorKt.LocalContentColor to Color(color.toULong()))) { slot(content) }
}
