/*
 * View model for the claim success screen, reporting ScreenName.ClaimSuccess. It keeps the product
 * bundle name as a state flow along with a notifier, and on load sends BackNavigation as a view
 * event.
 */
package app.session2;

import app.analytics.event.ScreenName;

import app.purchase.ScopeProvider;

import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClaimViewModel extends BaseViewModel {
    public final ScopeProvider shopNotifier;
    public final ScreenName screenName;
    public final MutableStateFlow productBundleName;

    public ClaimViewModel(String productBundleName, ScopeProvider purchaseFinishedShopNotifier) {
        Intrinsics.checkNotNullParameter(productBundleName, "productBundleName");
        Intrinsics.checkNotNullParameter(purchaseFinishedShopNotifier, "purchaseFinishedShopNotifier");
        this.shopNotifier = purchaseFinishedShopNotifier;
        this.screenName = ScreenName.ClaimSuccess;
        // Wrapping the name in a MutableStateFlow lets it be observed; its first value is the
        // constructor argument, which the check above keeps non-null.
        this.productBundleName = StateFlowKt.MutableStateFlow(productBundleName);
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public final void load() {
        sendViewEvent(BackNavigation.INSTANCE);
    }
}
