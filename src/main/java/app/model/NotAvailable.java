/*
 * Stateless Availability case, used through INSTANCE alongside Disabled and Enabled.
 */
package app.model;

public final class NotAvailable extends Availability {
   public static final NotAvailable INSTANCE = new NotAvailable();

   @Override
   public String toString() {
      return "NotAvailable";
   }

   @Override
   public int hashCode() {
      // Fixed constant hash, consistent with equals treating every NotAvailable as equal.
      return -1817136535;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NotAvailable;
   }
}
