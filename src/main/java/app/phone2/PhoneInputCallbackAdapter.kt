/*
 * Function1 callback for phone input. Variant 0 expects a Country2 and updates the country and
 * dial code. Any other variant expects a String and updates the phone number.
 */
package app.phone2

import app.model.Country2 as Country

class PhoneInputCallbackAdapter(
    private val receiver: PhoneEditViewModel,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // An argument of the wrong type, or null, throws ClassCastException because the
                // cast target is non-null.
                val fn = arg as Country
                receiver.updateCountry(fn.countryCode, fn.dialCode)
            }
            else -> {
                // The same non-null cast applies here, so a null or non-String argument throws.
                val fieldState = arg as String
                receiver.updatePhoneNumber(fieldState)
            }
        }
    }
}
