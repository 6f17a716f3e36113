/*
 * Groups four collaborators: analytics manager, application scope, region repository and profile
 * repository. The constructor checks every argument for null before it sets any field, so no
 * partly filled instance can be built.
 */
package app.analytics3;

import app.analytics.AnalyticsManager;

import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDependencies {
    public final AnalyticsManager analyticsManager;
    public final EmptyCoroutineScope applicationScope;
    public final RegionRepository countryRepository;
    public final ProfileRepository profileRepository;

    public ProfileDependencies(EmptyCoroutineScope applicationScope, RegionRepository countryRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
        // Each check throws at once with the parameter name in its message, so a null fails
        // construction here rather than in some later call.
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.analyticsManager = analyticsManager;
        this.applicationScope = applicationScope;
        this.countryRepository = countryRepository;
        this.profileRepository = profileRepository;
    }
}
