/*
 * Paused state of DirectPaymentStorage.saveDirectPaymentData: the step label, the last result and
 * a String kept in L$0. On resume it stores the result, sets the label's sign bit and calls that
 * method again with this object.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyLanguageContinuation extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final DirectPaymentStorage this$0;

   public ApplyLanguageContinuation(DirectPaymentStorage store, Continuation continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveDirectPaymentData((String)null, this);
   }
}
