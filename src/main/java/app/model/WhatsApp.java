/*
 * TimeWindow case with the same shape as Sms: two longs named id and cooldownSeconds, read back by
 * the TimeWindow accessors, with value equality on both.
 */
package app.model;

public final class WhatsApp extends TimeWindow {
   public final long id;
   public final long cooldownSeconds;

   public WhatsApp(long id, long cooldownSeconds) {
      this.id = id;
      this.cooldownSeconds = cooldownSeconds;
   }

   @Override
   public long getStartMillis() {
      return this.cooldownSeconds;
   }

   @Override
   public long getEndMillis() {
      return this.id;
   }

   @Override
   public String toString() {
      return "WhatsApp(id=" + this.id + ", cooldownSeconds=" + this.cooldownSeconds + ")";
   }

   @Override
   public int hashCode() {
      // Uses the same formula as Sms, so WhatsApp(2, 30) also hashes to 92. equals still keeps the
      // two classes apart through the instanceof test.
      return Long.hashCode(this.id) * 31 + Long.hashCode(this.cooldownSeconds);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WhatsApp) {
            WhatsApp that = (WhatsApp)other;
            // Both longs are compared with ==, so every bit must match.
            if (this.id == that.id && this.cooldownSeconds == that.cooldownSeconds) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
