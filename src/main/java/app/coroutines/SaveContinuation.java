/*
 * Resumption state for withAppTimeout: invokeSuspend stores the result, flags label and re-enters
 * withAppTimeout with zero, null and this continuation, returning its value as is.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltavan.common.CoroutineUtilsKt;

public final class SaveContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public SaveContinuation(Continuation continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtilsKt.withAppTimeout(0L, null, this);
   }
}
