/*
 * Payment event that carries a payment result and an email. Both must be given, and equality,
 * hashing and the text form are all value-based over the two fields.
 */
package app.seamless.flow;

import app.model.PaymentResult;

import tp.AbstractUntypedDecoder;

public final class DestinationAfterInitialization extends PaymentEvent {
   public final PaymentResult paymentResult;
   public final String email;

   public DestinationAfterInitialization(PaymentResult paymentResult, String email) {
      super();
      // Both arguments go through checkParameterNotNull before they are stored. hashCode relies on
      // this, because it dereferences both fields without null branches.
      AbstractUntypedDecoder.checkParameterNotNull(paymentResult, "paymentResult");
      AbstractUntypedDecoder.checkParameterNotNull(email, "email");
      this.paymentResult = paymentResult;
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DestinationAfterInitialization)) return false;
      
      DestinationAfterInitialization that = (DestinationAfterInitialization) other;
      if (!AbstractUntypedDecoder.objectsEqual(paymentResult, that.paymentResult)) return false;
      return AbstractUntypedDecoder.objectsEqual(email, that.email);
   }

   @Override
   public final int hashCode() {
      // Hash is paymentResult hash times 31 plus email hash. For example, hashes 2 and 5 give 2*31
      // + 5 = 67.
      int result = paymentResult.hashCode() * 31;
      return result + email.hashCode();
   }

   @Override
   public final String toString() {
      return "DestinationAfterInitialization(paymentResult=" + paymentResult + ", email=" + email + ")";
   }
}
