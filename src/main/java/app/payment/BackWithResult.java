/*
 * Payment action that carries the SelectedMethod to hand back. equals, hashCode and toString all
 * depend only on that one field.
 */
package app.payment;

import app.model.SelectedMethod;

public final class BackWithResult extends AbstractPaymentAction {
   public final SelectedMethod selectedMethod;

   @Override
   public final String toString() {
      return "BackWithResult(selectedMethod=" + this.selectedMethod + ")";
   }

   @Override
   public final int hashCode() {
      // Delegates to SelectedMethod.hashCode, so a null selectedMethod, which the constructor does
      // not reject, makes this throw NullPointerException.
      return this.selectedMethod.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BackWithResult)) {
            return false;
         } else {
            BackWithResult that = (BackWithResult)other;
            return tp.d_2.a0(this.selectedMethod, that.selectedMethod);
         }
      } else {
         return true;
      }
   }

   public BackWithResult(SelectedMethod selectedMethod) {
      this.selectedMethod = selectedMethod;
   }
}
