/*
 * Resumes LocalCacheRepository.readAll. It stores nothing beyond the owner, the resumed value and
 * an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationG extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationG(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 2 becomes 0x80000002 through this OR, and readAll is then called with this object
        // as its only argument.
        this.state |= Integer.MIN_VALUE;
        return owner.readAll(this);
    }
}
