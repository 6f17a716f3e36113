/*
 * The view model for the transaction history screen. Its state flow starts at Loading. On
 * initialization it attaches a coroutine scope to the pagination processor. It then subscribes to
 * the processor's events, so each result flows through ChatActionHandler into the UI state.
 * Finally it fires a request built from the country code. Screen code can read the current Loaded
 * state or trigger a Back view event.
 */
package chat;

import app.analytics.event.ScreenName;

import app.core.AppDispatchers;

import app.lambdas.SwitchingLambda;

import app.payment.ui.IdleState;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import app.session.ScopeProvider;

import app.loader.PagingController;

import kotlinx.coroutines.CoroutineScope;

import evdenex.CountryParams;

import evdenex.TransactionUseCaseBase;

public final class TransactionHistoryViewModel extends BaseViewModel {
  public final String countryCode;
  public final TransactionUseCaseBase paginationProcessor;
  public final AppDispatchers dispatcherProvider;
  public final ScreenName transactionType;
  /**
   * This flow starts as IdleState.
   */
  public final MutableStateFlow processorResultFlow;
  /**
   * This flow holds the screen's LoadState. It starts at Loading and is replaced by
   * LoadItemsContinuation.
   */
  public final MutableStateFlow uiState10;

  public TransactionHistoryViewModel(String str, TransactionUseCaseBase pagingController, AppDispatchers dispatcherProvider2) {
    Intrinsics.checkNotNullParameter(str, "countryCode");
    Intrinsics.checkNotNullParameter(pagingController, "paginationProcessor");
    Intrinsics.checkNotNullParameter(dispatcherProvider2, "dispatcherProvider");
    this.countryCode = str;
    this.paginationProcessor = pagingController;
    this.dispatcherProvider = dispatcherProvider2;
    // The screen name is fixed at CdpTransaction for every instance.
    this.transactionType = ScreenName.CdpTransaction;
    this.processorResultFlow = StateFlowFactory.create(IdleState.INSTANCE);
    this.uiState10 = StateFlowFactory.create(Loading.INSTANCE);
  }

  @Override
  public ScreenName getScreenName() {
    return this.transactionType;
  }

  @Override
  public void onInitialize() {
    CoroutineScope scope = ScopeProvider.scopeOf(this);
    PagingController processor = this.paginationProcessor;
    // The scope must be attached first. The check below reads coroutineScopeAssigned and throws if
    // no scope has been set.
    processor.attachScope(scope);
    // Collects the processor's results and passes each one to handleProcessorResult
    PaymentScreensKt.showWithCallbacks$default(this, new ObserveProcessorContinuation(this, null), null,
        (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (result, c) -> new ChatActionHandler(this).invoke((app.loader.PagingState) result, c), 14);
    CountryParams params = new CountryParams(this.countryCode);
    // The request pairs the processor with parameters built from the country code. It is created
    // here but runs only after the scope check passes.
    SwitchingLambda request = new SwitchingLambda(20, processor, params);
    if (!processor.coroutineScopeAssigned.get()) {
      throw new IllegalStateException("Paginated list provider not initialized! Call initialize() method");
    }
    request.invoke();
  }

  @Override
  public void load() {
    Back back = Back.INSTANCE;
    // Calling load does not fetch data. It only emits the Back navigation action as a view event.
    sendViewEvent(back);
  }

  /**
   * Returns null while the state is Loading, Empty or Error.
   */
  public final Loaded getLoadedState() {
    Object value = this.uiState10.getValue();
    if (value instanceof Loaded) {
      return (Loaded) value;
    }
    return null;
  }
}
