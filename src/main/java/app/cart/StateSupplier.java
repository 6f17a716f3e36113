/*
 * One-argument coroutine block returning the scope field of the view model's
 * cartUpdatedDuringPaymentNotifier.
 */
package app.cart;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateSupplier extends SuspendLambda implements Function1<Object, Object> {
   public final CartViewModel viewModel;

   public StateSupplier(CartViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new StateSupplier(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Makes a fresh instance per call and hands back invokeSuspend's value directly, rather than
      // Unit.
      return ((StateSupplier) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // Read when the block runs, not when it is created, so each call sees the notifier's scope
      // as it is at that moment.
      return this.viewModel.cartUpdatedDuringPaymentNotifier.scope;
   }
}
