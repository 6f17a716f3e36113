/*
 * Each invoke builds a fresh instance that holds the flag copied in by create, then runs it once.
 * The write goes to the same payment methods holder that ErrorEffect updates.
 */
package app.seamless.state;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Suspend callback taking a refresh flag. A true flag sets the payment methods state to loading;
 * false leaves it unchanged.
 */
public final class RefreshToggleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean refreshing;
   public final PaymentMethodsViewModel viewModel;

   public RefreshToggleEffect(PaymentMethodsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object isRefreshing, Continuation completion) {
      RefreshToggleEffect effect = new RefreshToggleEffect(viewModel, completion);
      // Unboxing fails with a NullPointerException for null and with a ClassCastException for a
      // non-Boolean.
      effect.refreshing = (Boolean) isRefreshing;
      return effect;
   }

   @Override
   public final Object invoke(Object refreshing, Object completion) {
      // Flag is unboxed and reboxed before create, so a null argument already fails here.
      RefreshToggleEffect effect = (RefreshToggleEffect) create(Boolean.valueOf((Boolean) refreshing), (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      
      // A false flag writes nothing. Whatever state is current, including loading, stays until
      // something else replaces it.
      if (refreshing) {
         viewModel.getPaymentMethods().setValue(ProcessingState.loading);
      }
      return Unit.INSTANCE;
   }
}
