/*
 * Keeps the state of one suspended ResultMapper.process call. When resumed it stores the result,
 * sets the sign bit of label, and calls process once more with a null first argument and this
 * object, so the call can continue.
 */
package app.recipient.editor;

import checkout4.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateRecipientContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultMapper owner;

   public ValidateRecipientContinuation(ResultMapper owner, Continuation completion) {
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
