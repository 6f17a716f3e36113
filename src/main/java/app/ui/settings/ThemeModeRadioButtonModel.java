/*
 * Wraps one non-null ThemeMode for a theme radio button. Equality compares the modes with ==,
 * hashCode delegates to the mode, and toString prints it inside the class label.
 */
package app.ui.settings;

import app.model.ThemeMode;

import tp.AbstractUntypedDecoder;

public final class ThemeModeRadioButtonModel {

   public final ThemeMode themeMode;

   public ThemeModeRadioButtonModel(ThemeMode themeMode) {
      AbstractUntypedDecoder.checkParameterNotNull(themeMode, "themeMode");
      this.themeMode = themeMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ThemeModeRadioButtonModel) {
            ThemeModeRadioButtonModel that = (ThemeModeRadioButtonModel)other;
            // Modes are compared by reference, so two models are equal only when they hold the
            // same ThemeMode object.
            if (this.themeMode == that.themeMode) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.themeMode.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ThemeModeRadioButtonModel(themeMode=");
      builder.append(this.themeMode);
      builder.append(")");
      return builder.toString();
   }
}
