package app.cart;

import app.payment4.PaymentScreensKt;
import basics.Unit;
import continuation.Continuation2;
import functions.Callback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * Two-argument callback that ignores its value and reloads the cart.
 */
public final class ReloadAction extends SuspendLambda implements Callback {
   public final CartViewModel viewModel;

   public ReloadAction(CartViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ReloadAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The value must be Unit. Any other type fails the cast before refresh runs.
      ReloadAction action = (ReloadAction) this.create((Unit) value, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // Runs on every call, with no check of the current state.
      this.viewModel.refresh();
      return Unit.INSTANCE;
   }
}
