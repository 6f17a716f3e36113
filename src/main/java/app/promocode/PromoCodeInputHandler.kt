/*
 * Handles each new promo code text by checking it with the view model's not-blank validator, then
 * writing the text and the derived interaction state into the promo code state flow.
 */
package app.promocode

import app.shop.ui.toInteractionState
import app.ui.input.TextFieldState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow

internal class PromoCodeInputHandler(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {

    override fun invoke(value: String) {
        val vm = receiver as PromoCodeViewModel
        val validation = vm.notBlankValidator.validate(value)
        val state = vm.promoCodeState as MutableStateFlow<TextFieldState>
        // The typed value is stored even when validation fails, so the field keeps the input while
        // the interaction state carries the outcome.
        state.value = TextFieldState.copy(state.value, validation.toInteractionState(), false, value, 2)
    }
}
