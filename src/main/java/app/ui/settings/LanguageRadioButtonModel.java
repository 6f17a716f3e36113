/*
 * Pairs a display title with a language code for one language radio button.
 * ComputeSelectedLanguageIndex matches entries against the selected code by languageCode alone,
 * ignoring the title. Both fields must be non-null, and equals, hashCode and toString all use
 * both.
 */
package app.ui.settings;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class LanguageRadioButtonModel {

   public final String title;
   public final String languageCode;

   public LanguageRadioButtonModel(String title, String languageCode) {
      AbstractUntypedDecoder.checkParameterNotNull(title, "title");
      AbstractUntypedDecoder.checkParameterNotNull(languageCode, "languageCode");
      this.title = title;
      this.languageCode = languageCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LanguageRadioButtonModel) {
            LanguageRadioButtonModel that = (LanguageRadioButtonModel)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.title, that.title)) {
               return false;
            }

            if (!AbstractUntypedDecoder.objectsEqual(this.languageCode, that.languageCode)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int titleHash = this.title.hashCode();
      // The hash is title hash times 31 plus code hash, so it agrees with equals, which compares
      // both fields.
      return this.languageCode.hashCode() + titleHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LanguageRadioButtonModel(title=");
      builder.append(this.title);
      builder.append(", languageCode=");
      // The builder, the code and the closing parenthesis are passed to w0_2.j, and its result is
      // returned.
      return w0_2.j(builder, this.languageCode, ")");
   }
}
