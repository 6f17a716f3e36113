/*
 * Payment event for a failed transaction. It holds an optional message and a required transaction
 * reference, with value equality, hashing and an Error(...) text form.
 */
package app.seamless.flow;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class PaymentError extends PaymentEvent {
   public final String message;
   public final String transactionReference;

   public PaymentError(String message, String transactionReference) {
      super();
      // Only the reference is checked. The message may be null, and equals, hashCode and the
      // StringBuilder append in toString all accept that.
      AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
      this.message = message;
      this.transactionReference = transactionReference;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PaymentError)) return false;
      
      PaymentError that = (PaymentError) other;
      if (!AbstractUntypedDecoder.objectsEqual(message, that.message)) return false;
      return AbstractUntypedDecoder.objectsEqual(transactionReference, that.transactionReference);
   }

   @Override
   public final int hashCode() {
      // A null message counts as 0. For example, a null message with a reference hash of 7 gives
      // 0*31 + 7 = 7.
      int result = message == null ? 0 : message.hashCode();
      int res = result * 31;
      return res + transactionReference.hashCode();
   }

   @Override
   public final String toString() {
      // Text starts with "Error(" rather than the class name. The reference and the closing ")"
      // are handed to w0_2.j along with the builder.
      return w0_2.j(new StringBuilder("Error(message=").append(message).append(", transactionReference="), transactionReference, ")");
   }
}
