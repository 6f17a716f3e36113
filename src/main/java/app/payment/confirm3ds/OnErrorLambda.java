/*
 * Error handler passed by Confirm3dsViewModel.onInitialize. Whatever error it is invoked with, it
 * sends an Error event carrying the view model's transactionReference. invoke builds a fresh
 * lambda and runs invokeSuspend straight through, since the body never suspends.
 */
package app.payment.confirm3ds;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.CoroutineHelpers;

public final class OnErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Confirm3dsViewModel viewModel;

   public OnErrorLambda(Confirm3dsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The error value is dropped here, so the event holds only the transaction reference and not
      // the error.
      return new OnErrorLambda(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      OnErrorLambda lambda = (OnErrorLambda) create(error, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineHelpers.throwOnFailure(result);
      Confirm3dsViewModel viewModel = this.viewModel;
      viewModel.sendViewEvent(new Error(viewModel.data.transactionReference));
      return Unit.INSTANCE;
   }
}
