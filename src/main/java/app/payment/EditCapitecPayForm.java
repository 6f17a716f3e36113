/*
 * Payment action carrying the EditSeamlessFormData for one form. equals, hashCode and toString use
 * only that data.
 */
package app.payment;

import app.coroutine3.EditSeamlessFormData;

public final class EditCapitecPayForm extends AbstractPaymentAction {
   public final EditSeamlessFormData data;

   @Override
   public final String toString() {
      return "EditCapitecPayForm(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      // Delegates to data.hashCode, so a null data, which the constructor accepts, throws
      // NullPointerException here.
      return this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof EditCapitecPayForm)) {
            return false;
         } else {
            EditCapitecPayForm that = (EditCapitecPayForm)other;
            return tp.d_2.a0(this.data, that.data);
         }
      } else {
         return true;
      }
   }

   public EditCapitecPayForm(EditSeamlessFormData data) {
      this.data = data;
   }
}
