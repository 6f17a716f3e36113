/*
 * Stateless BundleSelector with a shared instance. Every FirstOrUpsellBundle equals every other
 * and all share one fixed hash code, so the type itself is the value.
 */
package app.checkout6;

public final class FirstOrUpsellBundle implements BundleSelector {
   public static final FirstOrUpsellBundle instance = new FirstOrUpsellBundle();

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof FirstOrUpsellBundle;
      }
   }

   public int hashCode() {
      return -1608702500;
   }

   public String toString() {
      return "FirstOrUpsellBundle";
   }
}
