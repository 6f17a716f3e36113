/*
 * Bundles the application scope, the profile and country repositories, the analytics manager and
 * PurchaseSync, each checked by name when constructed. invoke starts a SearchSubmitCoroutine on
 * the application scope, giving it this holder along with the product ids, user token, screen
 * name, input source and query. That coroutine can therefore reach any of the held dependencies
 * while the caller carries on.
 */
package app.analytics4;

import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;
import data.manager.PurchaseSync;
import app.analytics.AnalyticsManager;
import tp.AbstractUntypedDecoder;

public final class CheckoutDependencies {
    public final EmptyCoroutineScope applicationScope;
    public final ProfileRepository profileRepository;
    public final RegionRepository countryRepository;
    public final AnalyticsManager analyticsManager;
    public final PurchaseSync algoliaSearchInsights;

    /**
     * Every argument goes through checkParameterNotNull under its own parameter name before any
     * field is assigned.
     */
    public CheckoutDependencies(EmptyCoroutineScope applicationScope, ProfileRepository profileRepository, RegionRepository countryRepository, AnalyticsManager analyticsManager, PurchaseSync algoliaSearchInsights) {
        AbstractUntypedDecoder.checkParameterNotNull(applicationScope, "applicationScope");
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
        AbstractUntypedDecoder.checkParameterNotNull(analyticsManager, "analyticsManager");
        AbstractUntypedDecoder.checkParameterNotNull(algoliaSearchInsights, "algoliaSearchInsights");
        this.applicationScope = applicationScope;
        this.profileRepository = profileRepository;
        this.countryRepository = countryRepository;
        this.analyticsManager = analyticsManager;
        this.algoliaSearchInsights = algoliaSearchInsights;
    }

    /** Reports the results a search showed (to Algolia and as the results-shown event) without waiting for it. */
    public final void invoke(java.util.List<String> productIds, String userToken, app.analytics.event.ScreenName screenName,
            app.checkout.InputSource type, String query) {
        // The coroutine takes its arguments in the same order as this method's parameters, after
        // the holder itself.
        com.seltavan.common.CoroutineUtilsKt.launchWithCallbacks(applicationScope, null, null, null,
                (scope, continuation) -> new SearchSubmitCoroutine(this, productIds, userToken, screenName, type, query).invoke(continuation), 7);
    }
}
