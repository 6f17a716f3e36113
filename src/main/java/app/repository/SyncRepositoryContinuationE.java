/*
 * Resumes SyncRepository.sync, which takes only this object. It keeps the owner, a cache slot, the
 * resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationE extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public Object result;
    public int state;

    public SyncRepositoryContinuationE(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on each resume while the low bits stay, so 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
