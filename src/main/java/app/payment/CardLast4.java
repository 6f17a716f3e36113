/*
 * Wraps the last-four-digits string of a card as a FieldInput. value() returns it, and equals and
 * hashCode use only that string.
 */
package app.payment;

public final class CardLast4 extends FieldInput {
   public final String value;

   @Override
   public final String value() {
      return this.value;
   }

   public CardLast4(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("CardLast4(value="), this.value, ")");
   }

   @Override
   public final int hashCode() {
      // Plain String hash of value. The constructor does not check for null, so a null value
      // throws NullPointerException here.
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CardLast4)) {
            return false;
         } else {
            CardLast4 that = (CardLast4)other;
            return tp.d_2.a0(this.value, that.value);
         }
      } else {
         return true;
      }
   }
}
