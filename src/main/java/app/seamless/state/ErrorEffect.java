package app.seamless.state;

import app.payment4.PaymentScreensKt;

import continuations.Continuation2;

import core.Unit;

import coroutineimpl.SuspendLambda;

import coroutinestate.CoroutineSingletons;

import functions.Callback;

/**
 * Callback taking a throwable. The throwable is not read; every call sets the payment methods
 * state to loading.
 */
public final class ErrorEffect extends SuspendLambda implements Callback {
   public final PaymentMethodsViewModel viewModel;

   public ErrorEffect(PaymentMethodsViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object throwable, Continuation2 completion) {
      return new ErrorEffect(viewModel, completion);
   }

   @Override
   public final Object invoke(Object throwable, Object completion) {
      ErrorEffect effect = (ErrorEffect) create((Throwable) throwable, (Continuation2) completion);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown before the state changes.
      PaymentScreensKt.rethrowFailure(result);
      viewModel.paymentMethods.update(ProcessingState.loading);
      return Unit.INSTANCE;
   }
}
