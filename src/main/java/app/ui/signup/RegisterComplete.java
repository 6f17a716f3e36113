/*
 * Register event carrying the email of a completed registration. Equality and hashing use the
 * email alone.
 */
package app.ui.signup;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class RegisterComplete extends RegisterEvent {

   public final String email;

   /**
    * The email is not checked for null here, yet hashCode calls email.hashCode(), so hashing an
    * instance built with null throws NullPointerException.
    */
   public RegisterComplete(String email) {
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RegisterComplete) {
            RegisterComplete that = (RegisterComplete)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.email, that.email)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.email.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RegisterComplete(email=");
      return w0_2.j(builder, this.email, ")");
   }
}
