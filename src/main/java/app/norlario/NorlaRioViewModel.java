/*
 * View model for the product FAQ screen, tied to one product id. The constructor seeds faqItems
 * with a single LoadingSkeleton and errorState with IdleState, and it fixes the analytics screen
 * name and parameters. onInitialize starts the work through
 * PaymentScreensKt.launchWithProgress$default with three collaborators that each hold this
 * instance. NorlaRioVisibilityCollector and NorlaRioErrorHandler write faqItems and errorState
 * directly. load sends NorlaRioEmptyState as a view event.
 */
package app.norlario;

import app.analytics.event.EventParam;
import app.analytics.event.ScreenName;

import app.analytics3.FaqTracker;

import app.checkout.FaqHolder;
import app.checkout.ProductUseCase;

import app.payment.ui.IdleState;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.internal.Intrinsics;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import java.util.Map;

import collections.DescriptionBase;


public final class NorlaRioViewModel extends BaseViewModel {
    public final String productId;
    public final FaqHolder getFaqItemsUseCase;
    public final FaqTracker faqClickedEventUseCase;
    public final ProductUseCase getProductUseCase;
    public final ScreenName screen;
    public final Map params;
    public final MutableStateFlow faqItems;
    public final MutableStateFlow errorState;
    public final Channel sideEffects;

    public NorlaRioViewModel(String productId, FaqHolder getFaqItemsUseCase, FaqTracker faqClickedEventUseCase, ProductUseCase getProductUseCase) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(getFaqItemsUseCase, "getFaqItemsUseCase");
        Intrinsics.checkNotNullParameter(faqClickedEventUseCase, "faqClickedEventUseCase");
        Intrinsics.checkNotNullParameter(getProductUseCase, "getProductUseCase");
        this.productId = productId;
        this.getFaqItemsUseCase = getFaqItemsUseCase;
        this.faqClickedEventUseCase = faqClickedEventUseCase;
        this.getProductUseCase = getProductUseCase;
        this.screen = ScreenName.NorlaRioMain;
        // The analytics parameters are built once here, with the FAQ type set to the literal
        // PRODUCT and PRODUCT_ID set to the constructor's productId, so getAnalyticsParams always
        // returns this same map.
        this.params = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(EventParam.FAQ_TYPE, "PRODUCT"), new kotlin.Pair(EventParam.PRODUCT_ID, productId));
        this.faqItems = StateFlowFactory.create(DescriptionBase.listOf(new LoadingSkeleton()));
        // The error state starts idle, and NorlaRioErrorHandler replaces it on failure.
        this.errorState = StateFlowFactory.create(IdleState.INSTANCE);
        this.sideEffects = EventBus.newChannel();
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final Map getAnalyticsParams() {
        return this.params;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // The argument order matters: the visibility collector comes first, the error handler
        // second and the load coroutine third, and each is given this view model.
        PaymentScreensKt.launchWithProgress$default(this, new NorlaRioVisibilityCollector(this, null), new NorlaRioErrorHandler(this, null), new ProductsLoadCoroutine(this), 4);
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        sendViewEvent(NorlaRioEmptyState.INSTANCE);
    }
}
