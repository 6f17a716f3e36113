package app.coroutines;

import contexts.Continuation2;
import base.ResultKt;
import suspension.CoroutineSingletons;
import continuation.ContinuationImpl;
import functions.ActionCallback;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Resumption frame for retryWithExponentialBackoff. Its fields carry that call's state between
 * resumptions.
 */
public final class BatchFetchContinuation extends ContinuationImpl {
   public ActionCallback callback;
   public ActionCallback block;
   public Object result;
   public long timeout;
   public int label;
   public int size;
   public int index;

   public BatchFetchContinuation(Continuation2 continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object retryWithExponentialBackoff = CoroutineUtilsKt.retryWithExponentialBackoff(0, null, 0L, null, this);
      // COROUTINE_SUSPENDED is passed back unchanged. Any other outcome is wrapped in ResultKt
      // before being returned.
      if (retryWithExponentialBackoff == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return retryWithExponentialBackoff;
      }
      return new ResultKt(retryWithExponentialBackoff);
   }
}
