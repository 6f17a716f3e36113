/*
 * Resumption state for runCatchingWithCallbacks: the fields keep values across suspensions, and
 * invokeSuspend stores the resume result, sets the sign bit of label and calls
 * runCatchingWithCallbacks again with five nulls and this continuation, returning whatever it
 * returns.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import base.CallbackHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.seltavan.common.CoroutineUtilsKt;

public final class SyncContinuation extends ContinuationImpl {
   public Object results;
   public CallbackHolder cache;
   public Object items;
   public Object result;
   public Function2<Object, Object, Object> scope;
   public Function1 callback;
   public int label;

   public SyncContinuation(Continuation continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtilsKt.runCatchingWithCallbacks(null, null, null, null, null, this);
   }
}
