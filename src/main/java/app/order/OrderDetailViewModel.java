/*
 * View model for one order's detail screen, holding the UI state in a flow that starts at
 * OrderDetailState.loading and later holds a Loaded, the error state, or loading again.
 * onInitialize starts work through launchWithProgress with ReorderToastCollector and
 * ErrorCollector attached, and those collectors write back into state. reorderButtonClicked starts
 * the reorder, and hideReorderToast swaps in an edited Loaded copy. Analytics read a fixed screen
 * name and an order-id parameter map.
 */
package app.order;

import java.util.Map;

import app.analytics.event.EventParam;
import app.analytics.event.ScreenName;
import app.checkout.CartHolder;
import app.checkout.ImageDependencies;
import app.checkout.OrdersDependencies;
import app.core.AppDispatchers;
import app.model.Order;
import app.payment4.PaymentScreensKt;
import app.session.FloatStateFactory;
import app.ui.state.BaseViewModel;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import wj.EventBus;

public final class OrderDetailViewModel extends BaseViewModel {
    public final String orderId;
    public final OrdersDependencies getOrderUseCase;
    public final ImageDependencies getOrderItemImageUseCase;
    public final CartHolder reorderCartUseCase;
    public final AppDispatchers dispatcherProvider;
    public final ScreenName page;
    /**
     * Built once in the constructor with a single entry, EventParam.ORDER_ID mapped to orderId.
     */
    public final Map analyticsParams;
    /**
     * Shared with ErrorCollector and ReorderToastCollector, which set it directly from their
     * coroutines.
     */
    public final MutableStateFlow state;
    public final Channel scope;

    public Order reorderJob;
    public volatile Job loadJob;

    public OrderDetailViewModel(String orderId,
                                OrdersDependencies getOrderUseCase,
                                ImageDependencies getOrderItemImageUseCase,
                                CartHolder reorderCartUseCase,
                                AppDispatchers dispatcherProvider) {
        AbstractUntypedDecoder.checkParameterNotNull(orderId, "orderId");
        AbstractUntypedDecoder.checkParameterNotNull(getOrderUseCase, "getOrderUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getOrderItemImageUseCase, "getOrderItemImageUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(reorderCartUseCase, "reorderCartUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(dispatcherProvider, "dispatcherProvider");

        this.orderId = orderId;
        this.getOrderUseCase = getOrderUseCase;
        this.getOrderItemImageUseCase = getOrderItemImageUseCase;
        this.reorderCartUseCase = reorderCartUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.page = ScreenName.OrderDetails;
        this.analyticsParams = FloatStateFactory.mapOf(
            new Pair(EventParam.ORDER_ID, orderId)
        );
        this.state = StateFlowFactory.create(OrderDetailState.loading);
        this.scope = EventBus.createScope();
    }

    @Override
    public final ScreenName getScreenName() {
        return page;
    }

    @Override
    public final Map getAnalyticsParams() {
        return analyticsParams;
    }

    @Override
    public final void onInitialize() {
        // ReorderToastCollector moves state back to loading when it receives true, and
        // ErrorCollector moves it to error on a Throwable. The third argument runs
        // OrderScopeCoroutine for this view model.
        PaymentScreensKt.launchWithProgress(this, 
            new ReorderToastCollector(this, null), 
            new ErrorCollector(this, null), 
            (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> new OrderScopeCoroutine(this).run(c),
            4
        );
    }

    @Override
    public final void load() {
        Back event = Back.instance;
        // Sends the Back singleton as a view event; it does not touch state itself.
        sendViewEvent(event);
    }

    /** The reorder button: the order's lines go into the cart again, then the toast shows. */
    public final void reorderButtonClicked() {
        // Both collector slots are null here, so unlike onInitialize, neither of this class's
        // collectors reacts to this launch.
        PaymentScreensKt.launchWithProgress(this, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> ReorderCoroutineKt.reorder(this, c), 4);
    }

    public final void hideReorderToast() {
        Object value = this.state.getValue();
        Loaded loaded = value instanceof Loaded ? (Loaded) value : null;
        // Any state other than Loaded, such as loading or error, leaves the flow untouched, so
        // calling this before the order loads does nothing.
        if (loaded == null) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        // If the toast is already hidden, the copy equals the current value, and MutableStateFlow
        // does not emit a value equal to the one it holds, so collectors see no new emission.
        Loaded updated = Loaded.withReorderToastVisibility(loaded, false);
        stateFlow.setValue(updated);
    }
}
