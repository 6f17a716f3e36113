/*
 * Resumes LocalCacheRepository.storeEntries. Its only saved data are the owner, the resumed value
 * and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationI extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationI(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set and the low bits kept, then storeEntries is re-entered with two nulls
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.storeEntries(null, null, this);
    }
}
