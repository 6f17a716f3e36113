/*
 * Holds the resume state of a suspended FavoriteProductsStore.loadFromStorage call. On resume it
 * stores the result, sets the sign bit of label and re-enters loadFromStorage with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FavoriteProductsStore this$0;

   public CredentialsRefreshContinuation(FavoriteProductsStore store, Continuation continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFromStorage(this);
   }
}
