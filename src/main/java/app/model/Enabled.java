/*
 * Availability case that carries a required email. Two Enabled values are equal exactly when their
 * emails match, and the hash is the email's own hash.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Enabled extends Availability {
   public final String email;

   public Enabled(String email) {
      // Checked before storing, since hashCode dereferences email directly.
      AbstractUntypedDecoder.checkNotNullParameter(email, "email");
      this.email = email;
   }

   @Override
   public String toString() {
      return "Enabled(email=" + this.email + ")";
   }

   @Override
   public int hashCode() {
      return this.email.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // A Disabled or NotAvailable never equals an Enabled, because it fails the instanceof test.
      if (this != other) {
         if (other instanceof Enabled) {
            Enabled that = (Enabled)other;
            if (AbstractUntypedDecoder.areEqual(this.email, that.email)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
