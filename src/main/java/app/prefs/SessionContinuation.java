/*
 * Coroutine frame holding only label and result; when resumed it stores the result and calls the
 * paired method again, passing itself as continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: CustomerInfoDataSource.setSelectedCurrencyCode
public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CustomerInfoDataSource this$0;

    public SessionContinuation(CustomerInfoDataSource outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption so this frame is reused.
        this.label |= 0x80000000;
        return this.this$0.setSelectedCurrencyCode(this);
    }
}
