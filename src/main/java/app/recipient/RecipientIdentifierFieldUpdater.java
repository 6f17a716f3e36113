package app.recipient;

import app.model.ProductBundle;
import app.model.Promo2;
import app.model.PromoType;

public final class RecipientIdentifierFieldUpdater {
   /**
    * A null selectedValue is ignored. A null bundle means there is no promo, so the text is always
    * applied.
    */
   public final void onValueChanged(String selectedValue, ProductBundle selectedBundle, boolean forceUpdate, RecipientIdentifierFieldStateHelper recipientIdentifierFieldStateHelper) {
      if (selectedValue == null) {
         return;
      }
      Promo2 promo;
      if (selectedBundle != null) {
         promo = selectedBundle.promo;
      } else {
         promo = null;
      }
      // A free item that requires a login only takes the value when the update is forced
      if ((promo != null ? promo.type : null) != PromoType.FreeItem || !promo.requiresCustomerLogin || forceUpdate) {
         recipientIdentifierFieldStateHelper.updateText(selectedValue);
      }
   }
}
