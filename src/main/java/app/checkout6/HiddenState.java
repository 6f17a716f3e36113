/*
 * Stateless ItemState with a shared instance; any two HiddenState objects are equal and hash
 * alike, and toString prints Hidden.
 */
package app.checkout6;

public final class HiddenState implements ItemState {
   public static final HiddenState instance = new HiddenState();

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof HiddenState;
      }
   }

   public int hashCode() {
      return -1749114109;
   }

   public String toString() {
      return "Hidden";
   }
}
