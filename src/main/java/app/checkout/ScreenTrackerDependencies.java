/*
 * Reports search queries without blocking the caller. The constructor stores an application scope
 * and three collaborators after null checks by name, and invoke launches a job on that scope. Each
 * call builds a fresh SearchQueryEventJob that is given this instance along with the event
 * arguments.
 */
package app.checkout;

import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import app.analytics.AnalyticsManager;
import com.seltavan.common.CoroutineUtilsKt;
import tp.AbstractUntypedDecoder;

public final class ScreenTrackerDependencies {
    public final EmptyCoroutineScope applicationScope;
    public final ProfileRepository profileRepository;
    public final RegionRepository countryRepository;
    public final AnalyticsManager analyticsManager;

    public ScreenTrackerDependencies(EmptyCoroutineScope applicationScope, RegionRepository countryRepository,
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

    /** Sends the search bar input event (the query and how it was entered) without waiting for it. */
    public final void invoke(ScreenName screenName, InputSource type, String query) {
        // The three nulls and the trailing 7 go to launchWithCallbacks unchanged. Each launch
        // creates its own job object, so concurrent calls share no job state.
        CoroutineUtilsKt.launchWithCallbacks(applicationScope, null, null, null,
                (scope, continuation) -> new SearchQueryEventJob(this, screenName, type, query).run(continuation), 7);
    }
}
