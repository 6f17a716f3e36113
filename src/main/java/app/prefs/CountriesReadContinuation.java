/*
 * Suspension state for CountriesStore.loadFromStorage, holding label and result. When resumed it
 * saves the result, sets the label's sign bit and calls loadFromStorage again.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountriesReadContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final CountriesStore this$0;

   public CountriesReadContinuation(CountriesStore store, Continuation continuation) {
      super(continuation);
      this.this$0 = store;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadFromStorage(this);
   }
}
