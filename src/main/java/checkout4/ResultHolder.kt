package checkout4

import app.gems.transfer.GemsTransferLoaded
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.input.Empty
import app.useridentifier.UserIdentifierInputState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shrinker's merged `map` of the forms' field-state flows, one transform per kind. Kind 6: the
 * recipient identifier field's text (app/phone3/LoadCountryLambda.java); kind 13: whether the e-mail
 * field may be sent (app/emailchange/EmailChangeStateSuspend.java); kind 14: whether the phone number
 * field may be sent (app/phone/PhoneStateCoroutine.java); kind 15: whether all six digits of the
 * code are in (app/auth/otp/VerifyCodeLambda.java); kind 1: whether the payment code may be sent
 * (app/payment/otp/SubmitOtpCoroutine.java); kind 10: whether the gems transfer form's two fields
 * passed their checks (app/gems/transfer/GemsTransferInitialLoader.java); kinds 3, 4 and 5: the
 * electricity recipient form's identifier, e-mail and phone texts (app/recipient2/CombineNameFieldsLambda.java;
 * 7, 8 and 9 in the Vas2Net one, app/recipient/editor/CombinedRecipientFieldsCollector.java).
 */
class ResultHolder(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                6 -> (value as UserIdentifierInputState).text
                3, 4, 7, 8 -> (value as TextFieldState).text
                5, 9 -> (value as PhoneNumberTextFieldState).text
                1, 13 -> (value as TextFieldState).validationState is Empty
                10 -> (value as? GemsTransferLoaded).let { it != null && it.emailFieldState.validationState is Empty && it.amountFieldState.validationState is Empty }
                14 -> (value as PhoneNumberTextFieldState).validationState is Empty
                15 -> (value as TextFieldState).text.length == 6
                else -> error("kind $kind is not built")
            }
        )
    }
}
