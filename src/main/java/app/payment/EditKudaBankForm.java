/*
 * Payment action wrapping one EditSeamlessFormData. Two instances match under equals only through
 * that single field.
 */
package app.payment;

import app.coroutine3.EditSeamlessFormData;

public final class EditKudaBankForm extends AbstractPaymentAction {
   public final EditSeamlessFormData data;

   @Override
   public final String toString() {
      return "EditKudaBankForm(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      // Hash is exactly data's hash. A null data passed to the constructor makes this throw
      // NullPointerException.
      return this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof EditKudaBankForm)) {
            return false;
         } else {
            EditKudaBankForm that = (EditKudaBankForm)other;
            return tp.d_2.a0(this.data, that.data);
         }
      } else {
         return true;
      }
   }

   public EditKudaBankForm(EditSeamlessFormData data) {
      this.data = data;
   }
}
