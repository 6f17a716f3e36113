/*
 * Resumption state for CustomUserIdUpdater.setCustomUserId: it keeps the last result and a label,
 * and re-enters that method when resumed.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CustomUserIdUpdater owner;
   public CustomUserIdUpdater stateMachine;

   public ProductCallContinuation(CustomUserIdUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Sets the top bit of label while leaving its low bits intact, then calls setCustomUserId again
    * with this object as the continuation.
    */
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.setCustomUserId(this);
   }
}
