/*
 * Suspend lambda with no argument that returns the cart state currently cached by the checkout
 * repository behind the view model's observeCartStateUseCase. The use case's config is cast to
 * CheckoutRepository and its cartStateCache.state is cast to CartItem, so a different type in
 * either place fails with ClassCastException. invoke runs a fresh instance from create at once
 * with Unit.
 */
package app.bundle;

import app.repository.CheckoutRepository;

import flow.CartItem;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

public final class ConfigCollector extends SuspendLambda implements Function1<Object, Object> {
  public final ProductBundleViewModel viewModel;

  public ConfigCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(1, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Continuation $completion) {
    return (Continuation) new ConfigCollector(viewModel, $completion);
  }

  @Override
  public final Object invoke(Object p1) {
    return ((ConfigCollector)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    return (CartItem)((CheckoutRepository)this.viewModel.observeCartStateUseCase.config).cartStateCache.state;
  }
}
