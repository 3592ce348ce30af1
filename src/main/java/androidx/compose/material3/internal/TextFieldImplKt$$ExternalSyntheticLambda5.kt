/*
 * Holds every argument of one decoration-box call so the call can be run again later as a
 * (Composer, Int) function. When invoked, it rebuilds the two packed change-flag words from the
 * captured changed and changed1 fields. It then forwards every captured value, plus the composer
 * it receives, to TextFieldImplKt.CommonDecorationBox. The flag words come from the fields
 * captured at construction.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl

class `TextFieldImplKt$$ExternalSyntheticLambda5`(
    val type: TextFieldType,
    val value: CharSequence,
    val innerTextField: Function2<*, *, *>,
    val labelPosition: TextFieldLabelPosition.Attached,
    val label: ComposableLambdaImpl?,
    val placeholder: ComposableLambdaImpl?,
    val leadingIcon: Function2<*, *, *>?,
    val trailingIcon: ComposableLambdaImpl?,
    val prefix: ComposableLambdaImpl?,
    val suffix: ComposableLambdaImpl?,
    val singleLine: Boolean,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val contentPadding: PaddingValuesImpl,
    val colors: TextFieldColors,
    val container: ComposableLambdaImpl,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // ORing 1 into the first captured word sets its low bit before updateChangedFlags runs, so
        // a captured 6 is passed on as 7; changed1 gets no extra bit.
        val updateChangedFlags = Updater.updateChangedFlags(this.changed or 1)
        val updateChangedFlags1 = Updater.updateChangedFlags(changed1)
        TextFieldImplKt.CommonDecorationBox(
            type,
            value,
            innerTextField,
            labelPosition,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
            composer,
            updateChangedFlags,
            updateChangedFlags1,
        )
    }
}
