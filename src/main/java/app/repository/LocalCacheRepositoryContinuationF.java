/*
 * Resumes LocalCacheRepository.observeEnabled, keeping the owner, another LocalCacheRepository
 * slot named cache, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationF extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public LocalCacheRepository cache;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationF(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the low bits, and observeEnabled is then re-entered with
        // false and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.observeEnabled(false, this);
    }
}
