/*
 * A ValidationInputType variant that carries a placeholder, a regular-expression pattern and an
 * error message, all as plain strings; nothing here compiles or runs the pattern.
 */
package app.model;

import com.seltavan.domain.model.ValidationInputType;
import tp.AbstractUntypedDecoder;

public final class RegexInputValidation extends ValidationInputType {
   public final String placeholder;
   public final String regexPattern;
   public final String errorMessage;

   public RegexInputValidation(String placeholder, String regexPattern, String errorMessage) {
      this.placeholder = placeholder;
      this.regexPattern = regexPattern;
      this.errorMessage = errorMessage;
   }

   /**
    * Compares placeholder, then regexPattern, then errorMessage, returning false at the first
    * difference.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RegexInputValidation)) {
            return false;
         }

         RegexInputValidation that = (RegexInputValidation)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.placeholder, ((RegexInputValidation)other).placeholder)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.regexPattern, that.regexPattern)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.errorMessage, that.errorMessage)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Every field may be null and then counts as 0, so hashCode never throws; with all three
      // fields null, the result is 0.
      String text = this.placeholder;
      int fallback = 0;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      // Multiplying here, before the pattern hash is added, puts the placeholder and the pattern
      // in different positions, so swapping their values usually changes the hash.
      result *= 31;
      text = this.regexPattern;
      int patternHash;
      if (text == null) {
         patternHash = 0;
      } else {
         patternHash = text.hashCode();
      }

      result = (result + patternHash) * 31;
      text = this.errorMessage;
      int messageHash = fallback;
      if (text != null) {
         messageHash = text.hashCode();
      }

      return result + messageHash;
   }

   public String toString() {
      return "Regex(placeholder=" + this.placeholder + ", regexPattern=" + this.regexPattern + ", errorMessage=" + this.errorMessage + ")";
   }
}
