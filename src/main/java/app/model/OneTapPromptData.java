/*
 * Records how many prompts have been shown and when the last one was shown. Both fields are
 * primitives, so equality and hashing never meet a null.
 */
package app.model;

public final class OneTapPromptData {
   public final int promptsShownCount;
   public final long lastShownTimestamp;

   public OneTapPromptData(int promptsShownCount, long lastShownTimestamp) {
      this.promptsShownCount = promptsShownCount;
      this.lastShownTimestamp = lastShownTimestamp;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OneTapPromptData)) {
            return false;
         }

         OneTapPromptData that = (OneTapPromptData)other;
         if (this.promptsShownCount != ((OneTapPromptData)other).promptsShownCount) {
            return false;
         }

         if (this.lastShownTimestamp != that.lastShownTimestamp) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits. Example: count 2 and timestamp 5 hash to 2 *
      // 31 + 5 = 67.
      return Integer.hashCode(this.promptsShownCount) * 31 + Long.hashCode(this.lastShownTimestamp);
   }

   public String toString() {
      return "OneTapPromptData(promptsShownCount=" + this.promptsShownCount + ", lastShownTimestamp=" + this.lastShownTimestamp + ")";
   }
}
