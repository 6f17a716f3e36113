/*
 * Stateless settings action with one shared instance. Every BackAction equals every other, so
 * hashCode returns a fixed constant and toString a fixed label.
 */
package app.ui.settings;

public final class BackAction extends SettingsAction {

   public static final BackAction instance = new BackAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BackAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1899896974;
   }

   @Override
   public final String toString() {
      return "Back";
   }
}
