/*
 * ItemState value carrying hiddenBundlesCount and showSelection; equality and hash cover both
 * fields.
 */
package app.checkout6;

public final class VisibleState implements ItemState {
   /**
    * Stored as given, with no range check, so negative values are accepted.
    */
   public final int hiddenBundlesCount;
   public final boolean showSelection;

   public VisibleState(int hiddenBundlesCount, boolean showSelection) {
      this.hiddenBundlesCount = hiddenBundlesCount;
      this.showSelection = showSelection;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof VisibleState)) {
         return false;
      } else {
         VisibleState visibleState = (VisibleState)obj;
         return this.hiddenBundlesCount == visibleState.hiddenBundlesCount && this.showSelection == visibleState.showSelection;
      }
   }

   public int hashCode() {
      // The count hash × 31 plus the flag hash; for (2, true) that is 62 + 1231 = 1293.
      return Boolean.hashCode(this.showSelection) + (Integer.hashCode(this.hiddenBundlesCount) * 31);
   }

   /**
    * Prints under the name Visible, not VisibleState.
    */
   public String toString() {
      return "Visible(hiddenBundlesCount=" + this.hiddenBundlesCount + ", showSelection=" + this.showSelection + ")";
   }
}
