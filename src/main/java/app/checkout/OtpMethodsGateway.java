/*
 * Holds the OTP methods repository in a public final field, after checkParameterNotNull in the
 * constructor.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class OtpMethodsGateway {
   public final app.repository.OtpMethodsRepository otpMethodsRepository;

   public OtpMethodsGateway(app.repository.OtpMethodsRepository otpMethodsRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(otpMethodsRepository, "otpMethodsRepository");
      this.otpMethodsRepository = otpMethodsRepository;
   }
}
