package app.cart;

import app.payment4.PaymentScreensKt;
import basics.Unit;
import continuation.Continuation2;
import functions.ActionCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * One-argument suspend lambda that returns the notifier's updates.
 */
public final class StateSupplier extends SuspendLambda implements ActionCallback {
   public final CartViewModel viewModel;

   public StateSupplier(CartViewModel viewModel, Continuation2 continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation) {
      return new StateSupplier(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Unlike the Callback lambdas here, this returns the body's result and not Unit.
      return ((StateSupplier) this.create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      return this.viewModel.cartUpdatedDuringPaymentNotifier.updates;
   }
}
