/*
 * Dispatches a one-argument callback by kind: kind 0 restores a country's codes, kind 1 updates
 * the phone text, and any other kind sets the save checkbox visibility.
 */
package app.checkout2

import app.model.Country2 as Country

class SelectionAction(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * The argument must match the type the kind expects, or the cast throws.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val country = arg as Country
                viewModel.restoreCountry(
                    country.countryCode,
                    country.dialCode,
                )
            }
            1 -> viewModel.updatePhone(arg as String)
            else -> with(viewModel) {
                savePaymentMethodCheckboxStateHelper.setVisible(
                    arg as Boolean,
                )
            }
        }
    }
}
