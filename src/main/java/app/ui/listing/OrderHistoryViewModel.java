/*
 * Drives the order list screen. onInitialize attaches a coroutine scope to paginationProcessor,
 * subscribes to its event channel through CollectResultSuspendLambda, passes each PagingState to
 * DataResultHandler, then calls refresh. refresh starts a new load with the current search query,
 * and LoadOrdersSuspendLambda writes each loaded page into uiState6.
 */
package app.ui.listing;

import java.util.List;

import app.analytics.event.ScreenName;

import app.checkout.OrdersRepositoryHolder;

import app.core.AppDispatchers;

import app.lambdas.SwitchingLambda;

import app.loader.PagingController;

import app.orders.BaseUseCase;
import app.orders.SearchParams;

import app.payment.ui.IdleState;

import app.session.ScopeProvider;

import app.ui.state.BaseViewModel;

import app.payment4.PaymentScreensKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import tp.AbstractUntypedDecoder;

public final class OrderHistoryViewModel extends BaseViewModel {
    public final AppDispatchers dispatcherProvider;
    public volatile Job loadJob;
    public final BaseUseCase paginationProcessor;
    /**
     * Timestamp string set by refresh and used as the prefix of every row id; it starts empty.
     */
    public volatile String refreshToken;
    public final OrdersRepositoryHolder saveOrderUseCase;
    public final ScreenName screen;
    public final MutableStateFlow pageState = StateFlowFactory.create(IdleState.INSTANCE);
    /**
     * Screen state, starting as EmptyState.empty; getLoadedState reads it and
     * LoadOrdersSuspendLambda replaces it.
     */
    public final MutableStateFlow uiState6 = StateFlowFactory.create(EmptyState.empty);
    /**
     * Last raw orders received; empty until the first page arrives.
     */
    public List items = EmptyList.INSTANCE;

    public OrderHistoryViewModel(OrdersRepositoryHolder ordersRepositoryHolder, BaseUseCase baseUseCase, AppDispatchers appDispatchers) {
        AbstractUntypedDecoder.checkParameterNotNull(ordersRepositoryHolder, "saveOrderUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(baseUseCase, "paginationProcessor");
        AbstractUntypedDecoder.checkParameterNotNull(appDispatchers, "dispatcherProvider");
        this.saveOrderUseCase = ordersRepositoryHolder;
        this.paginationProcessor = baseUseCase;
        this.dispatcherProvider = appDispatchers;
        this.screen = ScreenName.OrderHistory;
        this.refreshToken = "";
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        CoroutineScope scopeFor = ScopeProvider.scopeFor(this);
        // The scope is attached before refresh, which throws IllegalStateException unless the
        // processor's coroutineScopeAssigned flag is set.
        this.paginationProcessor.attachScope(scopeFor);
        PaymentScreensKt.showWithCallbacks(this, new CollectResultSuspendLambda(this, null), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (result, c) -> new DataResultHandler().invoke((app.loader.PagingState) result, this, c), 14);
        refresh();
    }

    @Override
    public final void load() {
        // Sends BackEvent.back as a view event; nothing is loaded here.
        sendViewEvent(BackEvent.back);
    }

    public final void refresh() {
        // A new token on each refresh gives every row of the new load a new id.
        this.refreshToken = String.valueOf(System.currentTimeMillis());
        LoadedState loadedState = getLoadedState();
        // The search query is kept from the current LoadedState, or is empty when no LoadedState
        // is present.
        String str = loadedState != null ? loadedState.searchQuery : null;
        if (str == null) {
            str = "";
        }
        PagingController pagingController = this.paginationProcessor;
        SearchParams searchParams = new SearchParams(str);
        pagingController.getClass();
        SwitchingLambda switchingLambda = new SwitchingLambda(20, pagingController, searchParams);
        if (pagingController.coroutineScopeAssigned.get()) {
            switchingLambda.invoke();
        } else {
            throw new IllegalStateException("Paginated list provider not initialized! Call initialize() method".toString());
        }
    }

    public final LoadedState getLoadedState() {
        // Returns null for any state other than LoadedState, such as the initial EmptyState.empty.
        Object value = this.uiState6.getValue();
        if (value instanceof LoadedState) {
            return (LoadedState) value;
        }
        return null;
    }
}
