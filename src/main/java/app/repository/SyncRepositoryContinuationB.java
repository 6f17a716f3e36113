/*
 * Resumes SyncRepository.refresh, keeping the owner, a cache slot, the resumed value and an int
 * state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationB extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public Object result;
    public int state;

    public SyncRepositoryContinuationB(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 0 becomes Integer.MIN_VALUE, and refresh is then called with this object as its
        // only argument.
        this.state |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
