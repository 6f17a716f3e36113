/*
 * Resumes LocalCacheRepository.writeEnabled. It carries the owner plus slots for a value, a key,
 * an enabled flag, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationD extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object value;
    public String key;
    public boolean enabled;
    public Object result;
    public int state;

    public LocalCacheRepositoryContinuationD(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set, state 1 reads 0x80000001, and writeEnabled is then called with
        // false and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.writeEnabled(false, this);
    }
}
