package app.coroutines;

import contexts.Continuation2;
import continuation.ContinuationImpl;
import functions.ActionCallback;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Resumption frame for withLoadingState. callback keeps its block between resumptions.
 */
public final class LoadContinuation extends ContinuationImpl {
   public ActionCallback callback;
   public Object result;
   public int label;

   public LoadContinuation(Continuation2 continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label is set after storing result and before re-entry.
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtilsKt.withLoadingState(null, null, this);
   }
}
