/*
 * Coroutine frame that keeps an object in L$0 and a LockImpl in L$1 across suspension, so the
 * re-entered method can pick up where it stopped.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import sync.LockImpl;

// Continuation paired with: CachedStorage.clear
public final class ChainedContinuation extends ContinuationImpl {
    public Object L$0;
    public LockImpl L$1;
    public int label;
    public Object result;
    public final CachedStorage this$0;

    public ChainedContinuation(CachedStorage outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this same frame.
        this.label |= 0x80000000;
        return this.this$0.clear(this);
    }
}
