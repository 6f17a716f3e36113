/*
 * Handler for a failure on the payment methods screen. invoke makes a fresh instance per call and
 * runs it once, and that run writes into the view model's payment methods holder.
 */
package app.seamless.state;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a throwable. The throwable is not read; every call sets the payment methods
 * state to loading.
 */
public final class ErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PaymentMethodsViewModel viewModel;

   public ErrorEffect(PaymentMethodsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object throwable, Continuation completion) {
      // Throwable is dropped here, so no instance keeps a reference to it.
      return new ErrorEffect(viewModel, completion);
   }

   @Override
   public final Object invoke(Object throwable, Object completion) {
      // Cast requires a Throwable, so other argument types fail before any state is written.
      ErrorEffect effect = (ErrorEffect) create((Throwable) throwable, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      // Writes the same shared loading instance that RefreshToggleEffect sets when its flag is
      // true.
      viewModel.getPaymentMethods().setValue(ProcessingState.loading);
      return Unit.INSTANCE;
   }
}
