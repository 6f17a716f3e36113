/*
 * Carries the resume state of a suspended SocialPromptStore.loadFromStorage call. Resuming saves
 * the result, sets the sign bit of label and re-enters loadFromStorage.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SocialPromptStore this$0;

   public TokenRefreshContinuation(SocialPromptStore store, Continuation continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFromStorage(this);
   }
}
