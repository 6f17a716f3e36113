/*
 * Suspend lambda with no argument whose invocation returns e_2.N applied to four values. These are
 * a FlowHolder around the view model's phone validator, the checkoutUiState flow, an
 * IndexedFlowCollector over promoCode with 23, and CreateResultReference.CREATE_RESULT. create
 * builds a fresh instance on the same view model, and invoke runs it straight away with Unit, so
 * nothing suspends here.
 */
package app.bundle;

import app.checkout12.IndexedFlowCollector;

import app.payment4.PaymentScreensKt;

import com.bumptech.glide.e_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowHolder;

import kotlin.jvm.functions.Function1;

public final class CheckoutFlowCollector extends SuspendLambda implements Function1<Object, Object> {
  public final ProductBundleViewModel viewModel;

  public CheckoutFlowCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(1, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Continuation $completion) {
    return (Continuation) new CheckoutFlowCollector(viewModel, $completion);
  }

  @Override
  public final Object invoke(Object p1) {
    return ((CheckoutFlowCollector)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    return e_2.N(new FlowHolder(viewModel.enterDetailsStepValidationHelper.phoneValidator), viewModel.checkoutUiState, new IndexedFlowCollector(viewModel.promoCode, 23), CreateResultReference.CREATE_RESULT);
  }
}
