package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricsSaveContinuation extends ContinuationImpl {
   public long J$0;
   public int label;
   public Object result;
   public final BiometricsEnabledStore this$0;

   public BiometricsSaveContinuation(BiometricsEnabledStore store, Continuation continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the top bit of label marks this as a resumed call. Control then goes back to
      // saveToStorage.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveToStorage(0L, this);
   }
}
