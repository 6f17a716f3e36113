/*
 * Captures the arguments of one composable call and replays that call when invoked with a
 * composer. A selector picks one of three composables. The two public constructors store
 * differently typed values in the same untyped slots. The text-field form stores the input state
 * and the text callback. The button-text form stores the button text and the style. Render casts
 * the slots back according to the selector.
 */
package app.payment.card

import app.payment.ui.ButtonText
import app.ui.components.Components
import app.ui.input.TextFieldState
import androidx.compose.ui.Modifier as Modifier2
import app.ui.runtime.UiComposer
import app.ui.text.TextStyleHolder
import checkout.ui.CheckoutUi

// Re-runs one of the card field composables with the captured arguments.
class CardFieldsContent private constructor(
    private val selector: Int,
    private val modifier: Modifier2,
    private val label: String,
    private val inputState: Any,
    private val callback: Any,
    private val seed: Long,
    private val flags: Int,
    private val changed: Int,
    private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {

    /**
     * Always uses selector 2, the auto-size text branch. Seed and flags arrive in the opposite
     * order to the other constructor but land in the same fields.
     */
    constructor(
        modifier: Modifier2,
        label: String,
        buttons: ButtonText,
        style: TextStyleHolder,
        seed: Long,
        flags: Int,
        changed: Int,
        defaults: Int,
    ) : this(2, modifier, label, buttons, style, seed, flags, changed, defaults)

    /**
     * Selector 0 renders the plain card input field and 1 the stateful one. Any other value
     * reaches the auto-size text branch, whose casts expect ButtonText and TextStyleHolder.
     */
    constructor(
        modifier: Modifier2,
        inputState: TextFieldState,
        label: String,
        callback: (String) -> Unit,
        flags: Int,
        seed: Long,
        changed: Int,
        defaults: Int,
        selector: Int,
    ) : this(selector, modifier, label, inputState, callback, seed, flags, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: UiComposer, force: Int) {
        when (selector) {
            0 -> Components.CardInputField(
                modifier,
                inputState as TextFieldState,
                label,
                callback as (String) -> Unit,
                flags,
                seed,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                defaults
            )

            1 -> Components.CardInputFieldWithState(
                modifier,
                inputState as TextFieldState,
                label,
                callback as (String) -> Unit,
                flags,
                seed,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                defaults
            )

            else -> CheckoutUi.AutoSizeText(
                modifier,
                label,
                inputState as ButtonText,
                callback as TextStyleHolder,
                seed,
                flags,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                defaults
            )
        }
    }

    override fun invoke(composer: UiComposer, force: Int) = render(composer, force)
}
