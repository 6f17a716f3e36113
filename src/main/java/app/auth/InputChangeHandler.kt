/*
 * Passes a changed input value to the view model setter chosen by kind: kind 0 expects a Country,
 * and the other kinds expect a String, so a mismatched value throws ClassCastException.
 */
package app.auth

import com.seltavan.domain.model.Country

class InputChangeHandler(
    private val viewModel: BillingInformationViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as Country
                viewModel.updateCountry(list.countryCode, list.dialCode)
            }

            else -> when (kind) {
                // Any kind other than 0 to 3 updates the phone number.
                1 -> viewModel.nameChangeRequested(value as String)
                2 -> viewModel.surnameChangeRequested(value as String)
                3 -> viewModel.emailChangeRequested(value as String)
                else -> viewModel.phoneNumberChangeRequested(value as String)
            }
        }
    }
}
