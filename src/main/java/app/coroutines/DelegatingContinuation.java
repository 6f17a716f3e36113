/*
 * Resumption state for runInDispatcher: invokeSuspend records the result, flags label and calls
 * runInDispatcher again with null arguments and this object, returning whatever it returns.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.checkout9.ComponentsKt;

public final class DelegatingContinuation extends ContinuationImpl {

   public Object result;

   public int label;

   public DelegatingContinuation(Continuation continuation2) {
      super(continuation2);
   }

   @Override
   public final Object invokeSuspend(Object output) {
      this.result = output;
      this.label |= Integer.MIN_VALUE;
      return ComponentsKt.runInDispatcher(null, null, this);
   }
}
