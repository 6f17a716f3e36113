/*
 * TimeWindow case carrying two long values named id and cooldownSeconds; the two TimeWindow
 * accessors hand back those stored fields.
 */
package app.model;

public final class Sms extends TimeWindow {
   public final long id;
   public final long cooldownSeconds;

   public Sms(long id, long cooldownSeconds) {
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
      return "Sms(id=" + this.id + ", cooldownSeconds=" + this.cooldownSeconds + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits, so for small values it is the value itself.
      // Sms(2, 30) therefore hashes to 2 * 31 + 30 = 92.
      return Long.hashCode(this.id) * 31 + Long.hashCode(this.cooldownSeconds);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Sms) {
            Sms that = (Sms)other;
            // Both longs are compared with ==. An Sms never equals a WhatsApp holding the same
            // numbers, because it fails the instanceof test.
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
