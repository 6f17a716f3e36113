/*
 * Carries the step number and resumed value between suspensions of a SuspendLambdaDispatcher, and
 * sends each resume back to that owner.
 */
package app.emailchange;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmailChangeContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final SuspendLambdaDispatcher owner;

   public EmailChangeContinuation(SuspendLambdaDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the sign bit, so a step number already held in the lower bits survives.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend((Object)null, this);
   }
}
