/*
 * Holds one ContactChannel named promoVerificationType, and both the hash and equality come from
 * that single value.
 */
package app.model;

public final class RequiresVerification {
   public final ContactChannel promoVerificationType;

   public RequiresVerification(ContactChannel promoVerificationType) {
      this.promoVerificationType = promoVerificationType;
   }

   @Override
   public String toString() {
      return "RequiresVerification(promoVerificationType=" + this.promoVerificationType + ")";
   }

   @Override
   public int hashCode() {
      // The hash is the channel's own hash. Equal holders share the same channel object, so they
      // hash alike.
      return this.promoVerificationType.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequiresVerification)) {
         return false;
      } else {
         RequiresVerification that = (RequiresVerification)other;
         // Uses reference comparison, so two holders match only when they point at the same
         // ContactChannel object.
         return this.promoVerificationType == that.promoVerificationType;
      }
   }
}
