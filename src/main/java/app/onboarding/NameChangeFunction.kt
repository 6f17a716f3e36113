package app.onboarding

import app.shop.ui.ShopUiHelpers

/**
 * Kind 0 updates the first-name field and any other kind the last-name field. Both run the same
 * validator on the new text.
 */
class NameChangeFunction(private val receiver: RegisterUserInfoViewModel, val kind: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val state = receiver.firstNameState
                state.value = state.value.copy(
                    text = s,
                    validationState = ShopUiHelpers.toInteractionState(receiver.nameValidator.validate(s))
                )
            }
            else -> {
                val state = receiver.lastNameState
                state.value = state.value.copy(
                    text = s,
                    validationState = ShopUiHelpers.toInteractionState(receiver.nameValidator.validate(s))
                )
            }
        }
    }
}
