/*
 * Stateless Status2 case, used through INSTANCE; toString prints the bare name.
 */
package app.model;

public final class Pending extends Status2 {
   public static final Pending INSTANCE = new Pending();

   @Override
   public String toString() {
      return "Pending";
   }

   @Override
   public int hashCode() {
      // Constant hash that matches equals accepting any Pending.
      return -1472170105;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof Pending;
   }
}
