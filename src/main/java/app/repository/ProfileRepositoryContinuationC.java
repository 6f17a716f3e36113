/*
 * Resumes ProfileRepository.updateLabel, keeping the owner, a label string, the resumed value and
 * an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationC extends ContinuationImpl {
    public final ProfileRepository owner;
    public String label;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationC(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit added, state 1 reads 0x80000001, and updateLabel then runs with null
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.updateLabel(null, this);
    }
}
