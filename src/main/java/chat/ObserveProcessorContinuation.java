package chat;

import runtime.Unit;

import coroutines.Continuation2;

import suspension.CoroutineSingletons;

import suspending.SuspendLambda;

import app.payment4.PaymentScreensKt;

import functions.ActionCallback;

/**
 * Coroutine body that returns the processor's results stream to the caller that collects it.
 */
public final class ObserveProcessorContinuation extends SuspendLambda implements ActionCallback {
  public final TransactionHistoryViewModel viewModel;

  public ObserveProcessorContinuation(TransactionHistoryViewModel transactionHistoryViewModel, Continuation2 continuation) {
    this.viewModel = transactionHistoryViewModel;
    super(1, continuation);
  }

  @Override
  public final Continuation2 create(Continuation2 continuation) {
    return new ObserveProcessorContinuation(this.viewModel, continuation);
  }

  @Override
  public Object invoke(Object obj) {
    return ((ObserveProcessorContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in on resume is rethrown before the stream is returned.
    PaymentScreensKt.throwOnFailure(obj);
    // Nothing here suspends, so the stream is returned directly rather than the suspension marker.
    return this.viewModel.paginationProcessor.results;
  }
}
