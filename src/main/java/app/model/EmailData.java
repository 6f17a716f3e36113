/*
 * Holds an email's recipient address, subject and message body as an immutable value with
 * field-by-field equality.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class EmailData {
   public final String recipientEmail;
   public final String subject;
   public final String message;

   public EmailData(String recipientEmail, String subject, String message) {
      this.recipientEmail = recipientEmail;
      this.subject = subject;
      this.message = message;
   }

   /**
    * Checks identity first, then type, then recipientEmail, subject and message in that order,
    * returning false at the first difference.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof EmailData)) {
            return false;
         }

         EmailData that = (EmailData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.recipientEmail, ((EmailData)other).recipientEmail)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.subject, that.subject)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.message, that.message)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int fallback = 0;
      // recipientEmail is dereferenced and must be non-null; subject and message may be null, and
      // each then counts as 0. Example: with both null, the hash is recipientEmail's hash times
      // 961.
      int emailHash = this.recipientEmail.hashCode();
      String text = this.subject;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result = (emailHash * 31 + result) * 31;
      text = this.message;
      int messageHash = fallback;
      if (text != null) {
         messageHash = text.hashCode();
      }

      return result + messageHash;
   }

   public String toString() {
      return "EmailData(recipientEmail=" + this.recipientEmail + ", subject=" + this.subject + ", message=" + this.message + ")";
   }
}
