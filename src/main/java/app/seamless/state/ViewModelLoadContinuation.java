package app.seamless.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for notifyPaymentMethodsShown; resuming re-enters it on the same owner.
 */
public final class ViewModelLoadContinuation extends ContinuationImpl {
   public PaymentMethodsViewModel viewModel;
   public int labelBits;
   public Object result;
   public final PaymentMethodsViewModel owner;

   public ViewModelLoadContinuation(PaymentMethodsViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the state machine.
      labelBits |= 0x80000000;
      return owner.notifyPaymentMethodsShown(this);
   }
}
