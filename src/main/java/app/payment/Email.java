/*
 * Wraps one email string as a FieldInput. value() returns it, and equals and hashCode compare and
 * hash only that string.
 */
package app.payment;

public final class Email extends FieldInput {
   public final String value;

   @Override
   public final String value() {
      return this.value;
   }

   public Email(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Email(value="), this.value, ")");
   }

   @Override
   public final int hashCode() {
      // String hash of value. The constructor stores null without checking, and in that case this
      // throws NullPointerException.
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Email)) {
            return false;
         } else {
            Email that = (Email)other;
            return tp.d_2.a0(this.value, that.value);
         }
      } else {
         return true;
      }
   }
}
