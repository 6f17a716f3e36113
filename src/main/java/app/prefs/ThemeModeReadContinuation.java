package app.prefs;

import os.g_2;
import qs.c_2;

public final class ThemeModeReadContinuation extends c_2 {
   public int label;
   public Object result;
   public final ThemeModeStore this$0;

   public ThemeModeReadContinuation(ThemeModeStore store, g_2 continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the top bit of label marks this as a resumed call into loadFromStorage.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFromStorage(this);
   }
}
