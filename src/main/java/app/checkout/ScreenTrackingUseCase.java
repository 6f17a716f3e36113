/*
 * Records screen views in the background. TrackScreen validates the screen name and launches a
 * TrackCardShownLambda on the application scope, then returns without waiting. The lambda receives
 * this use case and the screen name. All four collaborators are null-checked at construction and
 * kept in public final fields.
 */
package app.checkout;

import app.analytics.AnalyticsManager;
import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import com.seltavan.common.CoroutineUtilsKt;
import tp.AbstractUntypedDecoder;

public final class ScreenTrackingUseCase {
    public final AnalyticsManager analyticsManager;
    public final EmptyCoroutineScope applicationScope;
    public final RegionRepository countryRepository;
    public final ProfileRepository profileRepository;

    public ScreenTrackingUseCase(EmptyCoroutineScope applicationScope, RegionRepository countryRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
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
        // Returns right after launching, without awaiting the launched work. The three nulls are
        // passed for the optional arguments of launchWithCallbacks.
        CoroutineUtilsKt.launchWithCallbacks$default(this.applicationScope, null, null, null, new TrackCardShownLambda(this, screenName, null), 7);
    }
}
