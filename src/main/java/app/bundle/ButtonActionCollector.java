/*
 * Suspend lambda that turns an OptionValue into the button action stored in the view model's
 * buyNowState. Error, Loading and NoValue all give BUY_NOW. A Value whose number is 0 gives
 * BUY_NOW, and any other number gives CHECKOUT_NOW. The new action is written with a
 * compare-and-set loop, so a concurrent writer to buyNowState is not overwritten.
 */
package app.bundle;

import app.checkout12.BuyNowState;

import app.checkout12.ButtonAction;

import app.model.Error;

import app.model.Loading;

import app.model.NoValue;

import app.model.OptionValue;

import app.model.Value;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.protobuf.q1_2;

public final class ButtonActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Argument saved by create; invokeSuspend casts it to OptionValue, so any other type fails there
   * with ClassCastException.
   */
  public Object L$0;

  public final ProductBundleViewModel viewModel;

  public ButtonActionCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    ButtonActionCollector buttonActionCollector = new ButtonActionCollector(this.viewModel, $completion);
    buttonActionCollector.L$0 = p1;
    return (Continuation)buttonActionCollector;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ButtonActionCollector)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ButtonAction buttonAction;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    OptionValue action = (OptionValue)this.L$0;
    if (action instanceof Error ? true : (Intrinsics.areEqual(action, Loading.INSTANCE) ? true : Intrinsics.areEqual(action, NoValue.INSTANCE))) {
      buttonAction = ButtonAction.BUY_NOW;
    } else {
      // Any OptionValue outside the four handled kinds ends in a thrown q1_2.
      if (!(action instanceof Value))
        throw new q1_2(0, 0); 
      // The payload is read as a Number and truncated by intValue. For example, 0.5 becomes 0 and
      // gives BUY_NOW, while 3 gives CHECKOUT_NOW.
      buttonAction = ((Number)((Value)action).value).intValue() == 0 ? ButtonAction.BUY_NOW : ButtonAction.CHECKOUT_NOW;
    } 
    // Each retry copies from the value just read, so only the action changes and the rest of the
    // current state is kept.
    MutableStateFlow buyNowState = this.viewModel.buyNowState;
    Object value;
    // retry until the state was not changed concurrently
    while (!buyNowState.compareAndSet(value = buyNowState.getValue(), BuyNowState.copy$default((BuyNowState) value, false, buttonAction, 1))) {}
    return Unit.INSTANCE;
  }
}
