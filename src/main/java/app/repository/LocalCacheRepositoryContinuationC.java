/*
 * Resumes LocalCacheRepository.readEnabled. Alongside the owner, it has a second
 * LocalCacheRepository slot, an enabled flag, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationC extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public LocalCacheRepository cache;
    public boolean enabled;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationC(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the top bit and leaves the rest of state alone, then re-enters readEnabled with
        // false and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.readEnabled(false, this);
    }
}
