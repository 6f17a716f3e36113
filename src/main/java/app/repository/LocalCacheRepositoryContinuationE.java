/*
 * Resumes LocalCacheRepository.readValue, which takes only this object. It keeps the owner, a
 * value slot, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationE extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object value;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationE(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added while the low bits stay, so state 0 becomes Integer.MIN_VALUE
        // before readValue runs again.
        this.state |= Integer.MIN_VALUE;
        return owner.readValue(this);
    }
}
