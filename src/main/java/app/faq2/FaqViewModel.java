/*
 * View model for the discount-points FAQ screen. It keeps the list state, which starts as a single
 * loading-skeleton entry, and an error state that starts idle. onInitialize wires the toggle
 * callback, the error callback and DiscountPointsLoader into one setup call. load emits a back
 * navigation event. Analytics read the fixed screen name and parameters.
 */
package app.faq2;

import app.analytics.event.EventParam;
import app.analytics.event.ScreenName;

import app.checkout.FaqHolder;

import java.util.Map;

import tp.d_2;

import app.analytics3.FaqTracker;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.payment.ui.IdleState;

import app.ui.state.BaseViewModel;

public final class FaqViewModel extends BaseViewModel {
    public final MutableStateFlow errorEvents;
    public final MutableStateFlow faqItemsState;
    public final FaqHolder getFaqItemsUseCase;
    public final FaqTracker faqClickedEventUseCase;
    public final ScreenName screenName = ScreenName.CdpFaq;
    /**
     * Every analytics event from this screen is tagged with FAQ_TYPE set to DISCOUNT_POINTS.
     */
    public final Map eventParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(EventParam.FAQ_TYPE, "DISCOUNT_POINTS"));
    public final kotlinx.coroutines.channels.Channel eventChannel;

    public FaqViewModel(FaqHolder getFaqItemsUseCase, FaqTracker faqClickedEventUseCase) {
        d_2.s0(getFaqItemsUseCase, "getFaqItemsUseCase");
        d_2.s0(faqClickedEventUseCase, "faqClickedEventUseCase");
        this.getFaqItemsUseCase = getFaqItemsUseCase;
        this.faqClickedEventUseCase = faqClickedEventUseCase;
        this.faqItemsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(mk.a_2.r0(new LoadingSkeleton()));
        this.errorEvents = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.eventChannel = wj.l_2.i();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screenName;
    }

    @Override
    public final Map getAnalyticsParams() {
        return this.eventParams;
    }

    @Override
    public final void onInitialize() {
        // The callbacks built here with a null completion act as templates: each run goes through
        // their create method, which makes a new bound copy.
        zj.f_2.i1(this, new DiscountToggleLambda(this, null),
                new FaqErrorLambda(this, null), new DiscountPointsLoader(this), 4);
    }

    @Override
    public final void load() {
        BackEvent backEvent = BackEvent.INSTANCE;
        // Sends the singleton BackEvent as a view event; no data is fetched here.
        sendViewEvent(backEvent);
    }
}
