/*
 * Singleton message, reached as INSTANCE, that Confirm3dsViewModel.load sends as a view event.
 */
package app.payment.confirm3ds;

public final class Back extends MessageBase {
   public static final Back INSTANCE = new Back();

   @Override
   public final boolean equals(Object other) {
      // Any two Back objects compare equal, which matches the fixed hash code below.
      if (this == other) {
         return true;
      }
      if (!(other instanceof Back)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -734743875;
   }

   @Override
   public final String toString() {
      return "Back";
   }
}
