/*
 * Continuation for a TransformingCollector's emit: it stores the resume result, sets the sign bit
 * of label and calls emit again on the collector it was built with, passing a null value and
 * itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
   public TransformingCollector owner;
   public final TransformingCollector handler;
   public Object result;
   public Object value;
   public int label;

   public ChainedContinuation(TransformingCollector collector, Continuation continuation2) {
      super(continuation2);
      this.handler = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.handler.emit(null, this);
   }
}
