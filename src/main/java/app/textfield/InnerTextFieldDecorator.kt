/*
 * Provides shared decorators chosen by kind. Kind 0 turns a modifier into one that draws with the
 * selection handle color, and every other kind renders the inner text field it is given. The
 * companion's six instances cover kinds 0 to 5, and kinds 1 to 5 behave identically.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.compose2.Composers
import graphics.Color
import androidx.compose.ui.Modifier as Modifier2
import selection.LocalSelectionColors
import selection.SelectionColors

class InnerTextFieldDecorator(val kind: Int) : Function3<Any, Composer, Int, Any> {

    fun renderInnerTextField(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        flags: Int,
    ) {
        var i = flags
        // When the caller supplied no change information for the argument, computes it: 4 if the
        // innerTextField instance changed, otherwise 2.
        if (i and 0xe == 0) {
            i = i or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
        }
        // Skips only when the masked flags equal 18. Flags 16 with an unchanged field become 18
        // and skip on a skipping composer, while flags 0 become 2 and always render.
        if (i and 0x5b == 18) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Passes on only the argument's change bits.
        innerTextField.invoke(composer, i and 0xe)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int): Any = when (kind) {
        0 -> {
            val modifier = p1 as Modifier2
            val impl = p2 as ComposerImpl
            impl.startReplaceableGroup(-2126899193)
            val handleColor = (impl.consume(LocalSelectionColors.key) as SelectionColors).handleColor
            val color = Color(handleColor)
            impl.startReplaceableGroup(1157296644)
            // The draw block is rebuilt when the handle color changes or the slot is empty.
            // Otherwise the remembered block is reused.
            val changed = impl.changed(color)
            var drawBlock = impl.rememberedValue()
            if (changed || drawBlock === Composers.empty) {
                drawBlock = SettingsLambda(0, handleColor)
                impl.updateRememberedValue(drawBlock)
            }
            impl.end(false)
            // Chains the remembered draw block after the incoming modifier before the outer group
            // is closed.
            val result = modifier.then(androidx.compose.ui.draw.a_2.e(drawBlock as Function1<Any?, Any?>))
            impl.end(false)
            result
        }
        else -> {
            renderInnerTextField(p1 as Function2<Composer, Int, Unit>, p2, p3)
            Unit
        }
    }

    companion object {
        @JvmField
        val decoratorZero: InnerTextFieldDecorator = InnerTextFieldDecorator(0)

        @JvmField
        val decoratorOne: InnerTextFieldDecorator = InnerTextFieldDecorator(1)

        @JvmField
        val decoratorTwo: InnerTextFieldDecorator = InnerTextFieldDecorator(2)

        @JvmField
        val decoratorThree: InnerTextFieldDecorator = InnerTextFieldDecorator(3)

        @JvmField
        val decoratorFour: InnerTextFieldDecorator = InnerTextFieldDecorator(4)

        @JvmField
        val decoratorFive: InnerTextFieldDecorator = InnerTextFieldDecorator(5)
    }
}
