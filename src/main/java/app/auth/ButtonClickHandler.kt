/*
 * Runs one billing-screen action when invoked, with kind choosing the action: finish payment, open
 * sign-in, fire an effect, or submit the entered billing details.
 */
package app.auth

import app.auth2.AuthModalData
import app.model.BillingInfo
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import app.util.trigger

class ButtonClickHandler(
    private val viewModel: BillingInformationViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.sendViewEvent(PaymentStateObject.Done)

            1 -> {
                // Sign-in is tracked before the modal is requested, so the screen name is recorded
                // even if navigation is not delivered.
                viewModel.paymentSignInClickedEventUseCase.trackSignInScreen(viewModel.getScreenName())

                // trySend does not suspend, so this can run from a plain click callback.
                viewModel._navigationEvents.trySend(
                    AuthModalData(
                        flow = AuthFlowType.Welcome,
                        editBundle = null,
                        returnToPayment = null,
                        onSuccessRedirection = SuccessRedirectionTarget.None
                    )
                )
            }

            // Kinds 3 and above, and negative kinds, fall through to the billing-details
            // submission below.
            2 -> viewModel._effects.trigger()

            else -> {
                viewModel.paymentEnterInfoClickedEventUseCase.invoke(
                    screenName = viewModel.getScreenName()
                )

                // Reads each field's current value; the !! requires the phone state to hold a
                // country code and dial code, or this throws NullPointerException.
                val billing = BillingInfo(
                    first = viewModel.firstName.value.text,
                    last = viewModel.lastName.value.text,
                    email = viewModel.email.value.text,
                    phone = viewModel.phoneState.value.text,
                    code = viewModel.phoneState.value.countryCode!!,
                    dial = viewModel.phoneState.value.dialCode!!
                )

                viewModel.sendViewEvent(BillingDetailsEntered(billing))
            }
        }
    }
}
