/*
 * Suspend callback that takes a Throwable and reports it through the seamless payment view model.
 * create copies the argument into a fresh handler, invoke runs that handler's invokeSuspend once
 * and returns Unit, and invokeSuspend chooses the reporting path by the error's type.
 */
package app.seamless.flow;

import app.payment4.PaymentScreensKt;

import com.seltavan.common.AppError;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class TransactionErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled by create from the incoming argument and read only in invokeSuspend.
    */
   public Object error;
   public final SeamlessPaymentViewModel viewModel;

   public TransactionErrorHandler(SeamlessPaymentViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      TransactionErrorHandler handler = new TransactionErrorHandler(viewModel, completion);
      handler.error = obj;
      return handler;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      // Casts require a Throwable and a Continuation. Any other argument fails with
      // ClassCastException before any reporting happens.
      TransactionErrorHandler handler = (TransactionErrorHandler) create((Throwable) error, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Resume result is passed to rethrowFailure before the stored error is examined.
      PaymentScreensKt.rethrowFailure(result);
      Throwable throwable = (Throwable) error;
      // Transaction errors become a PaymentError event with the throwable's message, possibly
      // null, and its transaction reference. Every other throwable is handed to setError.
      if (throwable instanceof AppError.TransactionError) {
         viewModel.sendViewEvent(new PaymentError(throwable.getMessage(), ((AppError.TransactionError) throwable).getTransactionReference()));
      } else {
         viewModel.setError(throwable);
      }
      return Unit.INSTANCE;
   }
}
