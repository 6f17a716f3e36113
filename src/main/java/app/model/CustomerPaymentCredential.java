/*
 * Immutable record of one stored payment credential for a customer. id and paymentChannelId pass
 * through checkNotNullParameter, the default-credential flag is a primitive boolean, and the
 * nested PaymentCredential and the token may be null. Equality and hashing use all five fields in
 * declaration order.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CustomerPaymentCredential {
   public final String id;
   public final String paymentChannelId;
   public final boolean defaultPaymentCredential;
   public final PaymentCredential paymentCredential;
   public final String customerPaymentCredentialToken;

   public CustomerPaymentCredential(String id, String paymentChannelId, boolean defaultPaymentCredential, PaymentCredential paymentCredential, String customerPaymentCredentialToken) {
      // Both identifiers are checked before any field is set, since hashCode calls hashCode on
      // each of them directly.
      AbstractUntypedDecoder.checkNotNullParameter(id, "id");
      AbstractUntypedDecoder.checkNotNullParameter(paymentChannelId, "paymentChannelId");
      this.id = id;
      this.paymentChannelId = paymentChannelId;
      this.defaultPaymentCredential = defaultPaymentCredential;
      this.paymentCredential = paymentCredential;
      this.customerPaymentCredentialToken = customerPaymentCredentialToken;
   }

   @Override
   public String toString() {
      return "CustomerPaymentCredential(id=" + this.id + ", paymentChannelId=" + this.paymentChannelId + ", defaultPaymentCredential=" + this.defaultPaymentCredential + ", paymentCredential=" + this.paymentCredential + ", customerPaymentCredentialToken=" + this.customerPaymentCredentialToken + ")";
   }

   @Override
   public int hashCode() {
      // Folds id, paymentChannelId, the flag and the nested credential together with multiplier
      // 31, then adds the token's hash. Boolean.hashCode gives 1231 for true and 1237 for false.
      // Flipping only defaultPaymentCredential therefore shifts the hash by 6 × 31 × 31 = 5766.
      int result = (((this.id.hashCode() * 31 + this.paymentChannelId.hashCode()) * 31 + Boolean.hashCode(this.defaultPaymentCredential)) * 31 + (this.paymentCredential == null ? 0 : this.paymentCredential.hashCode())) * 31;
      String token = this.customerPaymentCredentialToken;
      int tokenHash;
      // A null token contributes 0.
      if (token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      return result + tokenHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CustomerPaymentCredential) {
            CustomerPaymentCredential that = (CustomerPaymentCredential)other;
            // The flag is compared with == because it is primitive; the object fields go through
            // areEqual.
            if (AbstractUntypedDecoder.areEqual(this.id, that.id) && AbstractUntypedDecoder.areEqual(this.paymentChannelId, that.paymentChannelId) && this.defaultPaymentCredential == that.defaultPaymentCredential && AbstractUntypedDecoder.areEqual(this.paymentCredential, that.paymentCredential) && AbstractUntypedDecoder.areEqual(this.customerPaymentCredentialToken, that.customerPaymentCredentialToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
