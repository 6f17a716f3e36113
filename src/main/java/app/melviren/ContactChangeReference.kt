/*
 * Forwards a changed contact value to MelviRenFormViewModel by kind.
 */
package app.melviren

import app.model.Country2 as Country

internal class ContactChangeReference(
    private val receiver: MelviRenFormViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kind 0 expects a Country, 1 a phone string, others an email string; other types throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val country = p1 as Country
                receiver.setPhoneCountry(country.countryCode, country.dialCode)
            }

            1 -> receiver.updatePhoneNumber(p1 as String)
            else -> receiver.updateEmail(p1 as String)
        }
    }
}
