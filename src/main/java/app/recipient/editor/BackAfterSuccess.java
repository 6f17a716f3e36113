/*
 * Immutable event carrying a recipient and compared by value: two events are equal when their
 * recipients are equal, and the hash code is the recipient's own.
 */
package app.recipient.editor;

import recipient.input.Recipient;
import tp.AbstractUntypedDecoder;

public final class BackAfterSuccess extends RecipientEvent {
   public final Recipient recipient;

   public BackAfterSuccess(Recipient recipient) {
      // A null recipient is rejected here, so hashCode and toString can use the field without
      // checking it.
      AbstractUntypedDecoder.checkParameterNotNull(recipient, "recipient");
      this.recipient = recipient;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BackAfterSuccess)) {
            return false;
         }

         BackAfterSuccess that = (BackAfterSuccess)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.recipient, that.recipient)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.recipient.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BackAfterSuccess(recipient=");
      builder.append(this.recipient);
      builder.append(')');
      return builder.toString();
   }
}
