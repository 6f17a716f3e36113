/*
 * Resumes ProfileRepository.fetchLabel, keeping the owner, a label string, the resumed value and
 * an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationD extends ContinuationImpl {
    public final ProfileRepository owner;
    public String label;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationD(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and leaves the low bits, then fetchLabel is re-entered with null
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchLabel(null, this);
    }
}
