/*
 * Holds one FirstTimeWelcomeChecker in the public final field firstTimeExperienceRepository, set
 * once in the constructor after RuntimeChecks.checkParameterNotNull has run on it.
 */
package app.checkout;

import app.repository.FirstTimeWelcomeChecker;
import runtime.RuntimeChecks;

public final class FirstTimeExperienceHolder {
   public final FirstTimeWelcomeChecker firstTimeExperienceRepository;

   public FirstTimeExperienceHolder(FirstTimeWelcomeChecker firstTimeExperienceRepository) {
      RuntimeChecks.checkParameterNotNull(firstTimeExperienceRepository, "firstTimeExperienceRepository");
      this.firstTimeExperienceRepository = firstTimeExperienceRepository;
   }
}
