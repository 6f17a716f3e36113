/*
 * Resume state for LoginOrRegisterFlow.completeLoginOrRegister, with six slots L$0 to L$5 (the
 * last typed as RegisterUserInfo), a result and a label. On resumption it stores the result, sets
 * the sign bit of label and calls completeLoginOrRegister again with three nulls and itself.
 */
package app.checkout;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public app.model.RegisterUserInfo L$5;
   public Object result;
   public int label;
   public final LoginOrRegisterFlow this$0;

   public SuspendingCallContinuation(LoginOrRegisterFlow flow, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.completeLoginOrRegister(null, null, null, this);
   }
}
