/*
 * Reports a search event for a screen without blocking the caller. The constructor stores an
 * application scope and three collaborators after null checks by name, and invoke launches a
 * SearchEventJob on that scope with this instance, the screen name and the input source.
 */
package app.checkout;

import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import com.seltavan.common.CoroutineUtilsKt;
import app.analytics.AnalyticsManager;
import tp.AbstractUntypedDecoder;

public final class ScreenTrackingUseCase2 {
    public final EmptyCoroutineScope applicationScope;
    public final ProfileRepository profileRepository;
    public final RegionRepository countryRepository;
    public final AnalyticsManager analyticsManager;

    public ScreenTrackingUseCase2(EmptyCoroutineScope applicationScope, RegionRepository countryRepository,
            AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkNotNullParameter(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkNotNullParameter(countryRepository, "countryRepository");
        AbstractUntypedDecoder.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.applicationScope = applicationScope;
        this.profileRepository = profileRepository;
        this.countryRepository = countryRepository;
        this.analyticsManager = analyticsManager;
    }

    public final void invoke(ScreenName screenName, InputSource type) {
        // Only screenName is checked, and the check runs on the calling thread before anything is
        // launched.
        AbstractUntypedDecoder.checkNotNullParameter(screenName, "screenName");
        // A new job is built per call, and the nulls and the trailing 7 are passed to
        // launchWithCallbacks as given.
        CoroutineUtilsKt.launchWithCallbacks(applicationScope, null, null, null,
                (scope, continuation) -> new SearchEventJob(this, screenName, type).run(continuation), 7);
    }
}
