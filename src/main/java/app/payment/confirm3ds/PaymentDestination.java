/*
 * Message that pairs a PaymentResult with an email; both are required to be non-null and are
 * compared by value.
 */
package app.payment.confirm3ds;

import app.model.PaymentResult;

import tp.AbstractUntypedDecoder;

public final class PaymentDestination extends MessageBase {
   public final String email;
   public final PaymentResult result;

   /**
    * Parameters come in the order result then email, the reverse of the field declarations;
    * toString and hashCode follow the parameter order.
    */
   public PaymentDestination(PaymentResult result, String email) {
      AbstractUntypedDecoder.checkNotNullParameter(result, "result");
      AbstractUntypedDecoder.checkNotNullParameter(email, "email");
      this.result = result;
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Equal when the other object is a PaymentDestination whose result and email both match; any
      // other type gives false.
      if (this == other) {
         same = true;
      } else {
         same = false;
         if (other instanceof PaymentDestination) {
            PaymentDestination destination = (PaymentDestination)other;
            if (!AbstractUntypedDecoder.areEqual(this.result, destination.result)) {
               return false;
            }

            if (!AbstractUntypedDecoder.areEqual(this.email, destination.email)) {
               return false;
            }

            same = true;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Two-field hash: for example, a result hash of 2 and an email hash of 5 give 2*31+5 = 67.
      return this.result.hashCode() * 31 + this.email.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaymentDestination(result=");
      builder.append(this.result);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(')');
      return builder.toString();
   }
}
