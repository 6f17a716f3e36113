/*
 * Shared stateless ToggleState. SettingsViewModel starts selectedThemeState with this instance.
 * Any two HiddenState objects are equal, so hashCode returns one constant.
 */
package app.ui.settings;

/**
 * Represents a hidden toggle.
 */
public final class HiddenState extends ToggleState {

   public static final HiddenState instance = new HiddenState();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HiddenState)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1490448570;
   }

   @Override
   public final String toString() {
      return "Hidden";
   }
}
