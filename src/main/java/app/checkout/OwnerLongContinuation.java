/*
 * Coroutine continuation that resumes RemainingTimeCalculator.getRemainingSeconds and carries an
 * extra long timestamp field. invokeSuspend stores the result and sets the sign bit of label. It
 * then calls getRemainingSeconds with nulls, zeros and this object.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerLongContinuation extends ContinuationImpl {
   public Object result;
   public final RemainingTimeCalculator this$0;
   public RemainingTimeCalculator owner;
   public int label;
   public long timestamp;

   public OwnerLongContinuation(RemainingTimeCalculator calculator, Continuation completion) {
      super(completion);
      this.this$0 = calculator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getRemainingSeconds(null, null, 0L, 0L, this);
   }
}
