/*
 * Stateless BundleSelector with a shared instance; all NoneBundle objects are equal, share one
 * fixed hash and print as None.
 */
package app.checkout6;

public final class NoneBundle implements BundleSelector {
   public static final NoneBundle instance = new NoneBundle();

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof NoneBundle;
      }
   }

   public int hashCode() {
      return 678976574;
   }

   public String toString() {
      return "None";
   }
}
