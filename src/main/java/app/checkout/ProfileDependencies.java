/*
 * Groups four dependencies in public final fields: an application scope, a region repository, an
 * analytics manager and a profile repository. The constructor runs
 * RuntimeChecks.checkParameterNotNull on each before assigning any field. It checks in the order
 * scope, profile, country, analytics, so the profileRepository check runs before the
 * countryRepository one even though countryRepository comes first in the parameter list.
 */
package app.checkout;

import app.analytics.AnalyticsManager;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import runtime.RuntimeChecks;

public final class ProfileDependencies {
   public final EmptyCoroutineScope applicationScope;
   public final AnalyticsManager analyticsManager;
   public final ProfileRepository profileRepository;
   public final RegionRepository countryRepository;

   public ProfileDependencies(EmptyCoroutineScope applicationScope, RegionRepository countryRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
      RuntimeChecks.checkParameterNotNull(applicationScope, "applicationScope");
      RuntimeChecks.checkParameterNotNull(profileRepository, "profileRepository");
      RuntimeChecks.checkParameterNotNull(countryRepository, "countryRepository");
      RuntimeChecks.checkParameterNotNull(analyticsManager, "analyticsManager");
      this.applicationScope = applicationScope;
      this.profileRepository = profileRepository;
      this.countryRepository = countryRepository;
      this.analyticsManager = analyticsManager;
   }
}
