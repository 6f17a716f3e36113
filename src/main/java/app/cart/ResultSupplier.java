package app.cart;

import app.payment4.PaymentScreensKt;
import basics.Unit;
import continuation.Continuation2;
import flows.FlowHolder;
import flows.MutableStateFlow;
import functions.ActionCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * One-argument suspend lambda that returns the payment repository's state wrapped in a FlowHolder.
 */
public final class ResultSupplier extends SuspendLambda implements ActionCallback {
   public final CartViewModel viewModel;

   public ResultSupplier(CartViewModel viewModel, Continuation2 continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation) {
      return new ResultSupplier(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((ResultSupplier) this.create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      MutableStateFlow state = this.viewModel.paymentRepository.state;
      // Each call builds a new holder over the same state flow.
      return new FlowHolder(state);
   }
}
