/*
 * Resumes a suspended retryWithExponentialBackoff call. The fields hold values kept across
 * suspensions, and invokeSuspend re-enters retryWithExponentialBackoff with zero and null
 * arguments plus this continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import base.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import com.seltavan.common.CoroutineUtilsKt;

public final class BatchFetchContinuation extends ContinuationImpl {
   public Function1 callback;
   public Function1 block;
   public Object result;
   public long timeout;
   public int label;
   public int size;
   public int index;

   public BatchFetchContinuation(Continuation continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // Setting the sign bit of label flags this call as a resumption for the function that
      // receives this continuation.
      Object retryWithExponentialBackoff = CoroutineUtilsKt.retryWithExponentialBackoff(0, null, 0L, null, this);
      // COROUTINE_SUSPENDED is passed up unwrapped so the caller suspends too; any other value is
      // wrapped in ResultKt.
      if (retryWithExponentialBackoff == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return retryWithExponentialBackoff;
      }
      return new ResultKt(retryWithExponentialBackoff);
   }
}
