/*
 * Holds the resume state for a suspended ProfileLoader.load call. Resuming records the result,
 * sets the sign bit of label and calls load again with this object.
 */
package app.prefs;

import app.flows.ProfileLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSyncContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProfileLoader this$0;

   public ProfileSyncContinuation(ProfileLoader loader, Continuation continuation) {
      super(continuation);
      this.this$0 = loader;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, this);
   }
}
