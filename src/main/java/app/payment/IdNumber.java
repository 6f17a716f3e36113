/*
 * Wraps one identity-number string as a FieldInput. value() returns it, and equality and hashing
 * rest on that string alone.
 */
package app.payment;

public final class IdNumber extends FieldInput {
   public final String value;

   @Override
   public final String value() {
      return this.value;
   }

   public IdNumber(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("IdNumber(value="), this.value, ")");
   }

   @Override
   public final int hashCode() {
      // Uses String.hashCode. A null value, which the constructor accepts, makes this throw
      // NullPointerException.
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IdNumber)) {
            return false;
         } else {
            IdNumber that = (IdNumber)other;
            return tp.d_2.a0(this.value, that.value);
         }
      } else {
         return true;
      }
   }
}
