/*
 * Resume state for PaymentTransactionUseCase.submitTransaction. On resumption it records the
 * result, sets the sign bit of label and calls submitTransaction again with a null first argument
 * and itself.
 */
package app.checkout;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentTransactionUseCase this$0;

   public ResumeContinuation(PaymentTransactionUseCase useCase, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.submitTransaction(null, this);
   }
}
