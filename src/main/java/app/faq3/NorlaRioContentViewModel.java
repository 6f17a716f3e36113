package app.faq3;

import app.analytics.event.ScreenName;

import wj.EventBus;

import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the product id, the back presses and whether the back button shows (not on the first
 * page) for the product FAQ sheet.
 */
public final class NorlaRioContentViewModel extends BaseViewModel {
    public final Channel backPresses;
    public final MutableStateFlow showBackButton;
    public final String productId;

    public NorlaRioContentViewModel(String productId) {
        super();
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.showBackButton = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.backPresses = EventBus.createEventStream();
    }

    @Override
    public final ScreenName getScreenName() {
        // No screen name is reported, so callers must accept null.
        return null;
    }

    @Override
    public final void load() {
        // load only posts ProfileNavigationEvent and fetches nothing itself.
        sendViewEvent(ProfileNavigationEvent.INSTANCE);
    }
}
