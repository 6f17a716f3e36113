/*
 * Bundles an application coroutine scope with analytics, profile and region repositories, and uses
 * that scope to run a PaymentEventTracker for a given screen name. The constructor checks all four
 * arguments with checkParameterNotNull before storing them. invoke passes a lambda to
 * CoroutineUtilsKt.launchWithCallbacks, so the caller returns before the tracker runs.
 */
package app.checkout;

import app.analytics.AnalyticsManager;
import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import com.seltavan.common.CoroutineUtilsKt;
import tp.AbstractUntypedDecoder;

public final class DependencyBundle {
    public final EmptyCoroutineScope applicationScope;
    public final AnalyticsManager analyticsManager;
    public final ProfileRepository profileRepository;
    /**
     * The field is typed RegionRepository but stored under the name countryRepository.
     */
    public final RegionRepository countryRepository;

    public DependencyBundle(EmptyCoroutineScope applicationScope, RegionRepository countryRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkParameterNotNull(analyticsManager, "analyticsManager");
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
        this.applicationScope = applicationScope;
        this.analyticsManager = analyticsManager;
        this.profileRepository = profileRepository;
        this.countryRepository = countryRepository;
    }

    /** Sends the social proof card's click event without waiting for it. */
    public final void invoke(ScreenName screenName) {
        // Each launch builds a fresh PaymentEventTracker over this bundle and the screen name, so
        // no tracker carries over between calls.
        CoroutineUtilsKt.launchWithCallbacks(applicationScope, null, null, null,
                (scope, continuation) -> new PaymentEventTracker(this, screenName).invoke(continuation), 7);
    }
}
