/*
 * Holds the resume state of a suspended SecureCredentialsDataSource.clearStorage call. Resuming
 * stores the result, sets the sign bit of label and re-enters clearStorage with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartupContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SecureCredentialsDataSource this$0;

   public StartupContinuation(SecureCredentialsDataSource dataSource, Continuation continuation) {
      super(continuation);
      this.this$0 = dataSource;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.clearStorage(this);
   }
}
