/*
 * Resumes SyncRepository.syncAll. It keeps the owner, a second SyncRepository slot named cache, an
 * Object slot named first, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationA extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public Object first;
    public Object result;
    public int state;

    public SyncRepositoryContinuationA(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low bits, then re-enters syncAll with five nulls and this
        // object last.
        this.state |= Integer.MIN_VALUE;
        return owner.syncAll(null, null, null, null, null, this);
    }
}
