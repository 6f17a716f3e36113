/*
 * Coroutine block that, each time it is invoked, ignores its Unit argument and calls
 * launchProfileJob on the view model.
 */
package app.cart;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CartViewModel viewModel;

   public ReloadAction(CartViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is not stored; only the view model carries over.
      return new ReloadAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Builds a fresh instance per call and runs it at once; the return is always Unit.
      ReloadAction action = (ReloadAction) this.create((Unit) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // The block's only effect.
      this.viewModel.launchProfileJob();
      return Unit.INSTANCE;
   }
}
