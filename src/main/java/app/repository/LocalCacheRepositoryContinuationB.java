/*
 * Resumes LocalCacheRepository.clearCache. The only saved data are the repository, the resumed
 * value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationB extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationB(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only adds the top bit, so state 2 reads 0x80000002 when clearCache is called
        // again with null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.clearCache(null, this);
    }
}
