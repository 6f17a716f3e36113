/*
 * Coroutine frame that keeps a CachedStorage in L$0 and a Lock in L$1 across suspension and
 * re-enters the paired method with itself on resume.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import sync.Lock;

// Continuation paired with: CachedStorage.load
public final class DelegatedContinuation extends ContinuationImpl {
    public CachedStorage L$0;
    public Lock L$1;
    public int label;
    public Object result;
    public final CachedStorage this$0;

    public DelegatedContinuation(CachedStorage outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this frame.
        this.label |= 0x80000000;
        return this.this$0.load(this);
    }
}
