package app.recipient

import app.shop.ui.ShopUiHelpers
import app.useridentifier.UserIdentifierInputState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The launched check of an MSISDN recipient number (RecipientIdentifierFieldStateHelper.startValidationJob):
 * the server's answer for the dial code and number becomes the field's validation state.
 */
class PhoneNumberValidationTask(
    private val helper: RecipientIdentifierFieldStateHelper,
    private val dialCode: String,
    private val text: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = helper.validateMsisdnPhoneNumberUseCase.validate(dialCode, text)
        helper.state.update { UserIdentifierInputState.copy(it as UserIdentifierInputState, ShopUiHelpers.toInteractionState(result), false, null, null, null, 253) }
    }
}
