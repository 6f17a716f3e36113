/*
 * Payment event with no data, used through one shared instance.
 */
package app.seamless.flow;

public final class Back extends PaymentEvent {
   public static final Back instance = new Back();

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      // Any Back compares equal to any other Back, so hashCode returns one fixed value.
      return other instanceof Back;
   }

   @Override
   public final int hashCode() {
      return -1654901045;
   }

   @Override
   public final String toString() {
      return "Back";
   }
}
