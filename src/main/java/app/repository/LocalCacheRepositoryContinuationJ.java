/*
 * Resumes LocalCacheRepository.fetchDiscountPoints, keeping the owner, the resumed value, an int
 * state and a ProfileLink slot.
 */
package app.repository;

import api.ProfileLink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalCacheRepositoryContinuationJ extends ContinuationImpl {
    public final LocalCacheRepository owner;
    public Object result;
    public int state;
    public ProfileLink profileLink;

    public LocalCacheRepositoryContinuationJ(LocalCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 3 becomes 0x80000003 here, and fetchDiscountPoints then receives this object as
        // its sole argument.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchDiscountPoints(this);
    }
}
