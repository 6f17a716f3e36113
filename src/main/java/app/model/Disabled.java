/*
 * Stateless Availability case, used through the shared INSTANCE.
 */
package app.model;

public final class Disabled extends Availability {
   public static final Disabled INSTANCE = new Disabled();

   @Override
   public String toString() {
      return "Disabled";
   }

   @Override
   public int hashCode() {
      // Returns a fixed constant, so every Disabled hashes alike, matching equals accepting any
      // Disabled.
      return -925499089;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof Disabled;
   }
}
