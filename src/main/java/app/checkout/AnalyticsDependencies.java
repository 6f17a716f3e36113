/*
 * Groups four collaborators behind final public fields; the constructor runs a null check,
 * labelled with the parameter name, on every argument before assigning any field.
 */
package app.checkout;

import app.analytics.AnalyticsManager;
import app.coroutines.EmptyCoroutineScope;
import tp.AbstractUntypedDecoder;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;

/**
 * Holds the analytics manager, the application scope and the profile and country repositories.
 */
public final class AnalyticsDependencies {

    public final AnalyticsManager analyticsManager;

    public final EmptyCoroutineScope applicationScope;

    public final ProfileRepository profileRepository;

    public final RegionRepository countryRepository;

    /**
     * Parameter order differs from field order: scope, country repository, analytics manager, then
     * profile repository. The four types are distinct, so swapping two arguments fails to compile
     * rather than mixing values.
     */
    public AnalyticsDependencies(
            EmptyCoroutineScope applicationScope,
            RegionRepository countryRepository,
            AnalyticsManager analyticsManager,
            ProfileRepository profileRepository
    ) {
        AbstractUntypedDecoder.checkParameterNotNull(analyticsManager, "analyticsManager");
        AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");

        this.analyticsManager = analyticsManager;
        this.applicationScope = applicationScope;
        this.profileRepository = profileRepository;
        this.countryRepository = countryRepository;
    }
}
