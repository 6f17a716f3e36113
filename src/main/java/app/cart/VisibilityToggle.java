/*
 * Coroutine block taking a Boolean: true sets the cart state to ScreenEvent.hidden, while false
 * changes nothing and leaves the current state in place.
 */
package app.cart;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VisibilityToggle extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Captured by create from the incoming value and read once by invokeSuspend.
    */
   public boolean visible;
   public final CartViewModel viewModel;

   public VisibilityToggle(CartViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      VisibilityToggle toggle = new VisibilityToggle(this.viewModel, continuation);
      // Unboxing here means the incoming value must be a non-null Boolean.
      toggle.visible = (Boolean) value;
      return toggle;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      boolean visible = (Boolean) value;
      Continuation next = (Continuation) continuation;
      // Re-boxes the flag and runs a fresh instance at once; the call always returns Unit.
      VisibilityToggle toggle = (VisibilityToggle) this.create(Boolean.valueOf(visible), next);
      Unit unit = Unit.INSTANCE;
      toggle.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      if (this.visible) {
         this.viewModel.cartState.setValue(ScreenEvent.hidden);
      }

      return Unit.INSTANCE;
   }
}
