/*
 * Resume state for AppInitializer.invoke: on resumption it keeps the result, sets the sign bit of
 * label and re-enters invoke with itself.
 */
package app.checkout;

public final class SuspendingResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AppInitializer this$0;

   public SuspendingResultContinuation(AppInitializer initializer, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = initializer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke(this);
   }
}
