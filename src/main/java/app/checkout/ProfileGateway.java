/*
 * Stores the profile repository passed in as a public final field, after checkParameterNotNull.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class ProfileGateway {
   public final app.payments.ProfileRepository profileRepository;

   public ProfileGateway(app.payments.ProfileRepository profileRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
      this.profileRepository = profileRepository;
   }
}
