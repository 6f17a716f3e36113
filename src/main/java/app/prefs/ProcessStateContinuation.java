package app.prefs;

import os.g_2;
import qs.c_2;

public final class ProcessStateContinuation extends c_2 {
   public Object L$0;
   public Object L$1;
   public zv.d_2 L$2;
   public int label;
   public Object result;
   public final CachedStorage this$0;

   public ProcessStateContinuation(CachedStorage cachedStorage, g_2 continuation) {
      super(continuation);
      this.this$0 = cachedStorage;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this as a resumed call. Control then goes back to
      // setCachedValue with the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setCachedValue((Object)null, this);
   }
}
