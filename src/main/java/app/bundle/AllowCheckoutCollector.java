/*
 * Suspend lambda that takes a Boolean and copies it into the view model's isRefreshing state.
 * create builds a fresh instance bound to the same view model and unboxes the argument into Z$0.
 * invoke chains create with invokeSuspend, which passes the incoming result to
 * PaymentScreensKt.rethrowFailure and then writes the flag without suspending.
 */
package app.bundle;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AllowCheckoutCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Boolean argument saved by create and read back once in invokeSuspend.
   */
  public boolean Z$0;

  public final ProductBundleViewModel viewModel;

  public AllowCheckoutCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    AllowCheckoutCollector allowCheckoutCollector = new AllowCheckoutCollector(this.viewModel, $completion);
    // Unboxing throws if p1 is null or not a Boolean.
    allowCheckoutCollector.Z$0 = ((Boolean)p1).booleanValue();
    return (Continuation)allowCheckoutCollector;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AllowCheckoutCollector)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    boolean allow = this.Z$0;
    this.viewModel.isRefreshing.setValue(allow);
    return Unit.INSTANCE;
  }
}
