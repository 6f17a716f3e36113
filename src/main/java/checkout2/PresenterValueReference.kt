/*
 * Routes one callback value to the view model setter chosen by kind: country, phone number, pay
 * id, or save-checkbox visibility. Each branch casts with as, so a value of the wrong type throws
 * ClassCastException, and any kind outside 0 to 2 sets visibility.
 */
package checkout2

import app.checkout3.PaymentVisibilityController
import app.model.Country2 as Country

internal class PresenterValueReference(

  var receiver: PaymentDetailsViewModel,
  var kind: Int

) : (Any?) -> Unit {

  override fun invoke(t: Any?) {
    when (kind) {
      0 -> (t as Country).also { t ->
        receiver.updatePhoneCountry(t.countryCode, t.dialCode)
      }
      1 -> receiver.updatePhoneNumber(t as String)
      2 -> receiver.updatePayId(t as String)
      else -> (receiver.savePaymentMethodCheckboxStateHelper as PaymentVisibilityController).setVisible(t as Boolean)
    }
  }
}
