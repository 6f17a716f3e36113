package app.faq3;

import app.analytics.event.ScreenName;

import wj.EventBus;

import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the product id and a loading flag for the FAQ content screen. Loading starts false.
 */
public final class NorlaRioContentViewModel extends BaseViewModel {
    public final Channel events;
    public final MutableStateFlow isLoading;
    public final String productId;

    public NorlaRioContentViewModel(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        super();
        this.productId = productId;
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.events = EventBus.createEventStream();
    }

    @Override
    public final ScreenName getScreenName() {
        // No screen name is reported, so callers must accept null.
        return null;
    }

    @Override
    public final void load() {
        // load only posts ProfileNavigationEvent and fetches nothing itself.
        eventFlow.trySend(ProfileNavigationEvent.INSTANCE);
    }
}
