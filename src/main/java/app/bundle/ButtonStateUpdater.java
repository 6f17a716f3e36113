/*
 * Suspend lambda that receives a Triple of CheckoutEvent, ActionState and Boolean and sets the
 * view model's isLoading flag from it. The ordinal of the event type selects the rule. Ordinals 0
 * and 2 give false. Ordinal 1 gives true when the action state is not loading and the Boolean is
 * true, or when it cannot proceed. Any other ordinal throws.
 */
package app.bundle;

import app.checkout12.ActionState;

import app.checkout12.CheckoutEvent;

import app.payment4.PaymentScreensKt;

import kotlin.Triple;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.preferences.protobuf.q1_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ButtonStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;

  public final ProductBundleViewModel viewModel;

  public ButtonStateUpdater(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    ButtonStateUpdater buttonStateUpdater = new ButtonStateUpdater(this.viewModel, $completion);
    buttonStateUpdater.L$0 = p1;
    return (Continuation)buttonStateUpdater;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ButtonStateUpdater)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    Triple triple = (Triple)this.L$0;
    CheckoutEvent checkoutEvent = (CheckoutEvent)triple.first;
    ActionState actionState = (ActionState)triple.second;
    // Unboxing throws NullPointerException if the third element is null.
    boolean bool = (Boolean)triple.third;
    int ordinal = checkoutEvent.type.ordinal();
    // only the second event type can show the loading state
    boolean loading = false;
    // Ordinal 0 falls through with loading still false.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          // Reached only for an ordinal above 2.
          throw new q1_2(0, 0);
        }
      } else if ((!actionState.isLoading && bool) || !actionState.canProceed) {
        loading = true;
      }
    }
    this.viewModel.isLoading.setValue(loading);
    return Unit.INSTANCE;
  }
}
