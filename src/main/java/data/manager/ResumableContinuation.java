/*
 * Holds the suspended state of ShareReminder.isRatingDue (label, result and saved values) and
 * re-enters that method with itself on resumption.
 */
package data.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
   /**
    * invokeSuspend sets bit 31 only, leaving the lower state bits unchanged.
    */
   public int label;
   public final ShareReminder owner;
   public Object result;
   public ShareReminder savedReminder;
   public long timestamp;

   public ResumableContinuation(ShareReminder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.isRatingDue(this);
   }
}
