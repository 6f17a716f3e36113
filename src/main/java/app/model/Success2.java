/*
 * Stateless Status2 case used through INSTANCE; its toString prints "Success" rather than the
 * class name.
 */
package app.model;

public final class Success2 extends Status2 {
   public static final Success2 INSTANCE = new Success2();

   @Override
   public String toString() {
      return "Success";
   }

   @Override
   public int hashCode() {
      // Fixed constant that matches equals accepting any Success2.
      return 1638215155;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof Success2;
   }
}
