/*
 * Coroutine frame that, when resumed, stores the delivered result and re-enters the paired method
 * with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: CountryPreferencesDataSource.setLatestOrderRequestStatus
public final class AnonymousLookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CountryPreferencesDataSource this$0;

    public AnonymousLookupContinuation(CountryPreferencesDataSource outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method this is a resumption, so it reuses this
        // frame rather than building a new one.
        this.label |= 0x80000000;
        return this.this$0.setLatestOrderRequestStatus(this);
    }
}
