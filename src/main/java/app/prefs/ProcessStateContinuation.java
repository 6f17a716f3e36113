/*
 * Paused state of CachedStorage.setCachedValue. It keeps two objects in L$0 and L$1 and a Mutex in
 * L$2 across suspension, together with the label and result. Resuming sets the label's sign bit
 * and calls setCachedValue again with null and this object.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public kotlinx.coroutines.sync.Mutex L$2;
   public int label;
   public Object result;
   public final CachedStorage this$0;

   public ProcessStateContinuation(CachedStorage cachedStorage, Continuation continuation) {
      super(continuation);
      this.this$0 = cachedStorage;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setCachedValue((Object)null, this);
   }
}
