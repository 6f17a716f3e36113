/*
 * View model for the gems transaction history. onInitialize attaches a coroutine scope to the
 * paging processor, registers InitialLoadContinuation and LoadResultHandler through
 * showWithCallbacks, and then calls refresh. refresh stamps a new refreshToken and starts a fetch
 * with the current search query. Page results reach ProcessorResultContinuation, which reads
 * refreshToken to build row ids and publishes a LoadedState into stateFlow. Screens can use
 * getLoadedState to read that state.
 */
package app.transactions;

import app.analytics.event.ScreenName;

import app.core.AppDispatchers;

import app.loader.PagingController;

import app.lambdas.SwitchingLambda;

import app.payment.ui.IdleState;

import app.payment4.PaymentScreensKt;

import app.session.ScopeProvider;

import app.transactions2.SearchParams;
import app.transactions2.TransactionHistoryUseCase;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class PaginationViewModel extends BaseViewModel {
    public final TransactionHistoryUseCase paginationProcessor;
    /**
     * Volatile because it is written in refresh and read by ProcessorResultContinuation when
     * building row ids. Each refresh changes it, so the rows from the next result get ids that
     * differ from the previous ones.
     */
    public volatile String refreshToken;
    public final ScreenName transactionType;
    public final AppDispatchers dispatcherProvider;
    public final MutableStateFlow pageItemsFlow = StateFlowFactory.create(IdleState.INSTANCE);
    /**
     * Starts as LOADING. ProcessorResultContinuation replaces it with a LoadedState.
     */
    public final MutableStateFlow stateFlow = StateFlowFactory.create(PlaceholderState.LOADING);
    public volatile Job loadJob;

    public PaginationViewModel(TransactionHistoryUseCase transactionHistoryUseCase, AppDispatchers appDispatchers) {
        AbstractUntypedDecoder.checkParameterNotNull(transactionHistoryUseCase, "paginationProcessor");
        AbstractUntypedDecoder.checkParameterNotNull(appDispatchers, "dispatcherProvider");
        this.paginationProcessor = transactionHistoryUseCase;
        this.dispatcherProvider = appDispatchers;
        this.transactionType = ScreenName.GemsTransaction;
        this.refreshToken = "";
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.transactionType;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        sendViewEvent(PaginationEvent.GO_BACK);
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // The scope is attached before refresh runs, because refresh throws IllegalStateException
        // while the processor's coroutineScopeAssigned flag is false.
        CoroutineScope scopeOf = ScopeProvider.scopeOf(this);
        this.paginationProcessor.attachScope(scopeOf);
        PaymentScreensKt.showWithCallbacks$default(this, new InitialLoadContinuation(this, null), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (result, c) -> new LoadResultHandler(this).invoke((app.loader.PagingState) result, c), 14);
        refresh();
    }

    /**
     * Returns null while the state is still a PlaceholderState.
     */
    public final LoadedState getLoadedState() {
        Object value = this.stateFlow.getValue();
        if (value instanceof LoadedState) {
            return (LoadedState) value;
        }
        return null;
    }

    public final void refresh() {
        // The current time in milliseconds as text, so a refresh at 1000 ms sets the token to
        // "1000".
        this.refreshToken = String.valueOf(System.currentTimeMillis());
        LoadedState loadedState = getLoadedState();
        // Before anything has loaded there is no LoadedState, so the query falls back to "".
        String searchQuery = loadedState != null ? loadedState.searchQuery : null;
        if (searchQuery == null) {
            searchQuery = "";
        }
        // The same processor is viewed as a PagingController, which gives this method the
        // coroutineScopeAssigned flag and the argument for SwitchingLambda.
        PagingController pagingController = this.paginationProcessor;
        SearchParams searchParams = new SearchParams(searchQuery);
        SwitchingLambda fetchAction = new SwitchingLambda(20, pagingController, searchParams);
        // The check runs after the fetch action is built but before it is invoked, so nothing is
        // fetched without an attached scope.
        if (!pagingController.coroutineScopeAssigned.get()) {
            throw new IllegalStateException("Paginated list provider not initialized! Call initialize() method");
        }
        fetchAction.invoke();
    }
}
