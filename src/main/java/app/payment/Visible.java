/*
 * Payment action carrying a payment-methods name and a credential id. The constructor passes both
 * to tp.d_2.s0, and equals and hashCode use exactly these two strings.
 */
package app.payment;

public final class Visible implements PaymentAction {
   public final String paymentMethodsName;
   public final String credentialId;

   @Override
   public final String toString() {
      // The name and the credentialId label are appended to the builder first. The builder,
      // credentialId and the closing parenthesis are then handed to w0_2.j.
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Visible(paymentMethodsName=").append(this.paymentMethodsName)
              .append(", credentialId="), this.credentialId, ")");
   }

   @Override
   public final int hashCode() {
      // Computed as credentialId.hashCode() + 31 * paymentMethodsName.hashCode(). For name "a" and
      // id "b" that is 98 + 97 * 31 = 3105.
      return this.credentialId.hashCode() + this.paymentMethodsName.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Visible)) {
            return false;
         } else {
            Visible that = (Visible)other;
            // The name is compared before the credential id; either mismatch returns false.
            if (!tp.d_2.a0(this.paymentMethodsName, that.paymentMethodsName)) {
               return false;
            } else {
               return tp.d_2.a0(this.credentialId, that.credentialId);
            }
         }
      } else {
         return true;
      }
   }

   public Visible(String paymentMethodsName, String credentialId) {
      tp.d_2.s0(paymentMethodsName, "paymentMethodsName");
      tp.d_2.s0(credentialId, "credentialId");
      this.paymentMethodsName = paymentMethodsName;
      this.credentialId = credentialId;
   }
}
