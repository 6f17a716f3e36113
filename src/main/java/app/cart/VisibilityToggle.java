package app.cart;

import app.payment4.PaymentScreensKt;
import basics.Unit;
import continuation.Continuation2;
import functions.Callback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * Receives a Boolean. True posts the hidden state, and false does nothing.
 */
public final class VisibilityToggle extends SuspendLambda implements Callback {
   public boolean visible;
   public final CartViewModel viewModel;

   public VisibilityToggle(CartViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      VisibilityToggle toggle = new VisibilityToggle(this.viewModel, continuation);
      // The value is unboxed, so a null value throws before the body runs.
      toggle.visible = (Boolean) value;
      return toggle;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      boolean visible = (Boolean) value;
      Continuation2 next = (Continuation2) continuation;
      // A new instance is made per call, and the body's result is dropped.
      VisibilityToggle toggle = (VisibilityToggle) this.create(Boolean.valueOf(visible), next);
      Unit unit = Unit.INSTANCE;
      toggle.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // False leaves the current state untouched.
      if (this.visible) {
         this.viewModel.cartState.postState(ScreenEvent.hidden);
      }

      return Unit.INSTANCE;
   }
}
