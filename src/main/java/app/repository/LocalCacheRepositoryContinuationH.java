/*
 * Resumes LocalCacheRepository.loadProfile, holding only the owner, the resumed value and an int
 * state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationH extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationH(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE leaves the low bits, so 1 becomes 0x80000001 before
        // loadProfile runs with null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.loadProfile(null, this);
    }
}
