/*
 * Handles a value by kind: 0 casts it to Country and saves its codes, and other kinds cast it to
 * String to update the phone number.
 */
package app.coroutine3

import app.model.Country2 as Country

internal class PhoneNumberFunctionRef(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (kind == 0) {
            val country = value as Country
            viewModel.savePhoneCountry(country.countryCode, country.dialCode)
        } else {
            viewModel.updatePhoneNumber(value as String)
        }
    }
}
