/*
 * Suspend lambda with no argument whose invocation returns a new IndexedFlowCollector. The
 * collector wraps a FlowHolder around the view model's recipientIdentifierFieldStateHelper.state,
 * with 24 as its second argument. create builds a fresh instance on the same view model, and
 * invoke runs it at once with Unit, so the value comes back directly without suspending.
 */
package app.bundle;

import app.checkout12.IndexedFlowCollector;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowHolder;

import kotlin.jvm.functions.Function1;

public final class BannerFlowCollector extends SuspendLambda implements Function1<Object, Object> {
  public final ProductBundleViewModel viewModel;

  public BannerFlowCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(1, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Continuation $completion) {
    return (Continuation) new BannerFlowCollector(viewModel, $completion);
  }

  @Override
  public final Object invoke(Object p1) {
    return ((BannerFlowCollector)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    return new IndexedFlowCollector(new FlowHolder(viewModel.recipientIdentifierFieldStateHelper.state), 24);
  }
}
