/*
 * ToggleState for a shown toggle that carries whether it is enabled. Two instances are equal
 * exactly when their enabled flags match, and hashCode uses Boolean.hashCode so equal states hash
 * alike. Unlike HiddenState, a new instance is created for each value instead of sharing one.
 */
package app.ui.settings;

/**
 * Represents a visible toggle.
 */
public final class VisibleState extends ToggleState {

   public final boolean enabled;

   /**
    * @param enabled whether the toggle is enabled
    */
   public VisibleState(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof VisibleState) {
            VisibleState that = (VisibleState)other;
            if (this.enabled == that.enabled) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Visible(enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
