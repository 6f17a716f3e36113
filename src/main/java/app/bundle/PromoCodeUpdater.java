/*
 * Suspend lambda that receives the promo code text and records in the view model's formState
 * whether the code is non-empty. The new CheckoutFlags are built from the current value with
 * copy$default and written by compare-and-set, retrying while another writer changes the state.
 */
package app.bundle;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.checkout12.CheckoutFlags;

public final class PromoCodeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;

  public final ProductBundleViewModel viewModel;

  public PromoCodeUpdater(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    PromoCodeUpdater promoCodeUpdater = new PromoCodeUpdater(this.viewModel, $completion);
    promoCodeUpdater.L$0 = p1;
    return (Continuation)promoCodeUpdater;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((PromoCodeUpdater)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    // The cast throws for a non-String argument, and length() throws for a null one.
    String code = (String)this.L$0;
    MutableStateFlow formState = this.viewModel.formState;
    Object value;
    // retry until the state was not changed concurrently
    while (!formState.compareAndSet(value = formState.getValue(), CheckoutFlags.copy$default((CheckoutFlags) value, false, code.length() > 0, false, 5))) {}
    return Unit.INSTANCE;
  }
}
