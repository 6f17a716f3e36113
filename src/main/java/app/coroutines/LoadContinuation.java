/*
 * Resumption state for withLoadingState: callback and result are kept between suspensions, and
 * invokeSuspend flags label and re-enters withLoadingState with null arguments and this
 * continuation, returning its value unchanged.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import com.seltavan.common.CoroutineUtilsKt;

public final class LoadContinuation extends ContinuationImpl {
   public Function1 callback;
   public Object result;
   public int label;

   public LoadContinuation(Continuation continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtilsKt.withLoadingState(null, null, this);
   }
}
