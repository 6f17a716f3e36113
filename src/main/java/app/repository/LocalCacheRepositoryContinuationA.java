/*
 * Resumes LocalCacheRepository.loadCache, keeping the repository, a key slot, the last resumed
 * value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationA extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public String key;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationA(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 1 becomes 0x80000001 here, and loadCache is then re-entered with a null key
        // argument and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.loadCache(null, this);
    }
}
