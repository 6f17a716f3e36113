/*
 * Records screen views off the caller's path: trackScreen checks its argument and starts
 * TrackCardCloseClickLambda on the held application scope, handing it this tracker and the screen
 * name. The analytics, profile and region dependencies are kept here and can be reached by that
 * lambda through the tracker instance it receives.
 */
package app.checkout;

import app.analytics.AnalyticsManager;
import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import com.seltavan.common.CoroutineUtilsKt;
import tp.AbstractUntypedDecoder;

public final class ScreenTracker {
    public final AnalyticsManager analyticsManager;
    public final EmptyCoroutineScope applicationScope;
    public final RegionRepository countryRepository;
    public final ProfileRepository profileRepository;

    public ScreenTracker(EmptyCoroutineScope applicationScope, RegionRepository countryRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkParameterNotNull(analyticsManager, "analyticsManager");
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
        this.applicationScope = applicationScope;
        this.analyticsManager = analyticsManager;
        this.profileRepository = profileRepository;
        this.countryRepository = countryRepository;
    }

    public final void trackScreen(ScreenName screenName) {
        AbstractUntypedDecoder.checkParameterNotNull(screenName, "screenName");
        // Three nulls and the value 7 go to launchWithCallbacks along with the lambda; trackScreen
        // does not wait on any result.
        CoroutineUtilsKt.launchWithCallbacks(this.applicationScope, null, null, null, new TrackCardCloseClickLambda(this, screenName, null), 7);
    }
}
