/*
 * Text-change handler for the registration name fields: kind 0 writes firstNameState, any other
 * kind writes lastNameState.
 */
package app.onboarding

import app.ui.input.TextFieldState
import app.shop.ui.ShopUiHelpers

class NameChangeFunction(private val receiver: RegisterUserInfoViewModel, val kind: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val state = receiver.firstNameState
                // The state is replaced by a copy that holds the new text s and nameValidator's
                // result mapped to an interaction state, so validity is recomputed on every call;
                // false and 2 pass through unchanged.
                state.value = TextFieldState.copy(
                    state.value,
                    ShopUiHelpers.toInteractionState(receiver.nameValidator.validate(s)), false, s, 2
                )
            }
            else -> {
                val state = receiver.lastNameState
                state.value = TextFieldState.copy(
                    state.value,
                    ShopUiHelpers.toInteractionState(receiver.nameValidator.validate(s)), false, s, 2
                )
            }
        }
    }
}
