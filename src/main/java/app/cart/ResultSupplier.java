/*
 * One-argument coroutine block that, on each call, wraps the payment repository's isProcessing
 * state flow in a new FlowHolder and returns it.
 */
package app.cart;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultSupplier extends SuspendLambda implements Function1<Object, Object> {
   public final CartViewModel viewModel;

   public ResultSupplier(CartViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new ResultSupplier(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Unlike the two-argument blocks in this package, invoke returns invokeSuspend's result
      // itself, here the FlowHolder.
      return ((ResultSupplier) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      // Read at run time, so the flow held by the repository at that moment is the one wrapped.
      MutableStateFlow state = this.viewModel.paymentRepository.isProcessing;
      return new FlowHolder(state);
   }
}
