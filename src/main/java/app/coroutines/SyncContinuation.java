package app.coroutines;

import contexts.Continuation2;
import base.CallbackHolder;
import continuation.ContinuationImpl;
import functions.ActionCallback;
import functions.Callback;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Resumption frame for runCatchingWithCallbacks. Its fields carry that call's state between
 * resumptions.
 */
public final class SyncContinuation extends ContinuationImpl {
   public Object results;
   public CallbackHolder cache;
   public Object items;
   public Object result;
   public Callback<Object, Object, Object> scope;
   public ActionCallback callback;
   public int label;

   public SyncContinuation(Continuation2 continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label is set after storing result and before re-entry.
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtilsKt.runCatchingWithCallbacks(null, null, null, null, null, this);
   }
}
