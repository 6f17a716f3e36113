/*
 * Composable content for a text field. It wraps the field's state, styles, callbacks and modifiers
 * in a TextFieldDecorationContent composable lambda and hands that lambda to the caller's content
 * function. It keeps no state of its own: apart from content and changedFlags, every field is
 * passed into the decoration unchanged.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import composables.ComposableLambda
import androidx.compose.ui.Modifier as Modifier2
import relocation.InteractionSourceHolder
import selection.SelectionManager
import textinput.ActionCallback
import textinput.OffsetMapping
import textinput.TextValue
import textlayout.TextStyleHolder
import units.ScrollState

class TextFieldContentLambda(
    val content: Function3<ComposableLambda, Composer, Int, Any?>,
    val changedFlags: Int,
    val state: VisibilityGate,
    val textStyle: TextStyleHolder,
    val minLines: Int,
    val maxLines: Int,
    val filterState: FieldState,
    val textValue: TextValue,
    val onValueChange: ActionCallback,
    val modifier: Modifier2,
    val trailingModifier: Modifier2,
    val labelModifier: Modifier2,
    val supportingModifier: Modifier2,
    val interactionSource: InteractionSourceHolder,
    val colors: SelectionManager,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onTextLayout: Function1<Any?, Any?>,
    val visualTransformation: OffsetMapping,
    val scrollState: ScrollState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips when the flags masked by 0xb equal 2 on a skipping composer, in which case the
        // decoration is not rebuilt.
        if (flags and 0xb == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The decoration is wrapped with a fixed key through l_2.h and becomes content's first
            // argument.
            val decoration = kotlin.jvm.internal.l_2.h(
                composer,
                2032502107,
                TextFieldDecorationContent(
                    state,
                    textStyle,
                    minLines,
                    maxLines,
                    filterState,
                    textValue,
                    onValueChange,
                    modifier,
                    trailingModifier,
                    labelModifier,
                    supportingModifier,
                    interactionSource,
                    colors,
                    enabled,
                    readOnly,
                    onTextLayout,
                    visualTransformation,
                    scrollState,
                ),
            )
            // Shifts changedFlags right by 12, keeps the 0x70 bits and adds 6. For example,
            // changedFlags 0x10000 gives 0x10, which then becomes 0x16.
            content.invoke(decoration, composer, changedFlags shr 12 and 0x70 or 6)
        }
    }
}
