/*
 * Keeps one ProfileRepository in a public final field, set after
 * RuntimeChecks.checkParameterNotNull runs on it.
 */
package app.checkout;

import app.payments.ProfileRepository;
import runtime.RuntimeChecks;

public final class ProfileHolder {
   public final ProfileRepository profileRepository;

   public ProfileHolder(ProfileRepository profileRepository) {
      RuntimeChecks.checkParameterNotNull(profileRepository, "profileRepository");
      this.profileRepository = profileRepository;
   }
}
