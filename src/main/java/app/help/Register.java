/*
 * Value holder for a registration redirection, pairing an email with the SuccessRedirectionTarget
 * to use afterwards, which getSuccessTarget returns. Both values are checked in the constructor
 * and fixed from then on. Equality, hashing and the text form are all built from those two values.
 */
package app.help;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;
import tp.AbstractUntypedDecoder;

public final class Register extends RedirectionHolder {
   public final String email;
   public final SuccessRedirectionTarget successRedirectionTarget;

   public Register(String email, SuccessRedirectionTarget successRedirectionTarget) {
      super();
      AbstractUntypedDecoder.checkParameterNotNull(email, "email");
      AbstractUntypedDecoder.checkParameterNotNull(successRedirectionTarget, "successRedirectionTarget");
      this.email = email;
      this.successRedirectionTarget = successRedirectionTarget;
   }

   public SuccessRedirectionTarget getSuccessTarget() {
      return this.successRedirectionTarget;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Register)) {
         return false;
      } else {
         Register register = (Register)other;
         if (!AbstractUntypedDecoder.objectsEqual(email, register.email)) {
            return false;
         } else {
            // The emails are already equal at this point, so the result depends only on the two
            // objects holding the same target instance.
            return successRedirectionTarget == register.successRedirectionTarget;
         }
      }
   }

   public int hashCode() {
      // For example, the email "b" hashes to 98, so with target hash t the result is 98*31 + t =
      // 3038 + t. The value wraps on int overflow.
      return email.hashCode() * 31 + successRedirectionTarget.hashCode();
   }

   public String toString() {
      return "Register(email=" + email + ", successRedirectionTarget=" + successRedirectionTarget + ")";
   }
}
