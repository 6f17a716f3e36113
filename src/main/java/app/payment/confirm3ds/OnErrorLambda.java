package app.payment.confirm3ds;

import ks.Unit;

import xs.Callback;

import os.Continuation2;

import qs.SuspendLambda;

import ps.CoroutineSingletons;

import app.payment4.CoroutineHelpers;

/**
 * Failure handler given to launchWithErrorHandler. The error argument is not kept, so only the
 * transaction reference reaches the screen.
 */
public final class OnErrorLambda extends SuspendLambda implements Callback {
   public final Confirm3dsViewModel viewModel;

   public OnErrorLambda(Confirm3dsViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new OnErrorLambda(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      OnErrorLambda lambda = (OnErrorLambda) create(error, (Continuation2) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineHelpers.throwOnFailure(result);
      Confirm3dsViewModel viewModel = this.viewModel;
      // Emits Error with the reference from the view model's data, whatever the failure was.
      viewModel._eventFlow.setValue(new Error(viewModel.data.transactionReference));
      return Unit.INSTANCE;
   }
}
