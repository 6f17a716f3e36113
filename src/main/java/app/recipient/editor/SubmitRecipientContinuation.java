/*
 * Continuation for a suspended ResultMapper.process call. Resuming it records the result, sets the
 * high bit of label, and re-enters process with a null first argument, passing itself so the call
 * can carry on.
 */
package app.recipient.editor;

import checkout4.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitRecipientContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultMapper owner;

   public SubmitRecipientContinuation(ResultMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
