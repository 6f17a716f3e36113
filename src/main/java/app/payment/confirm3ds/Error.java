/*
 * Message that OnErrorLambda sends with the payload's transactionReference; equality and hashing
 * depend on that string alone.
 */
package app.payment.confirm3ds;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class Error extends MessageBase {
   public final String transactionReference;

   public Error(String transactionReference) {
      AbstractUntypedDecoder.checkNotNullParameter(transactionReference, "transactionReference");
      this.transactionReference = transactionReference;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // The same object is equal, and another Error is equal only when its transactionReference
      // matches. Any other type, null included, is not equal.
      if (this == other) {
         same = true;
      } else {
         same = false;
         if (other instanceof Error) {
            if (!AbstractUntypedDecoder.areEqual(this.transactionReference, ((Error)other).transactionReference)) {
               return false;
            }

            same = true;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, which looks only at transactionReference.
      return this.transactionReference.hashCode();
   }

   @Override
   public final String toString() {
      return w0_2.j(new StringBuilder("Error(transactionReference="), this.transactionReference, ")");
   }
}
