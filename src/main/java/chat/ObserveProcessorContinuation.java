/*
 * A one-argument coroutine body that hands back the event channel of the view model's pagination
 * processor. TransactionHistoryViewModel passes it to showWithCallbacks as the source of results.
 */
package chat;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment4.PaymentScreensKt;

import kotlin.jvm.functions.Function1;

public final class ObserveProcessorContinuation extends SuspendLambda implements Function1<Object, Object> {
  public final TransactionHistoryViewModel viewModel;

  public ObserveProcessorContinuation(TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
    super(1, continuation);
    this.viewModel = transactionHistoryViewModel;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new ObserveProcessorContinuation(this.viewModel, continuation);
  }

  @Override
  public Object invoke(Object obj) {
    // Creates a fresh instance bound to the given continuation and runs the body with Unit as the
    // resumed value.
    return ((ObserveProcessorContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.throwOnFailure(obj);
    // The channel is returned directly, without suspending. The paginationProcessor must already
    // be set, which the view model's constructor ensures.
    return this.viewModel.paginationProcessor.eventChannel;
  }
}
