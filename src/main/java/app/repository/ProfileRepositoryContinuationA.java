/*
 * Resumes ProfileRepository.loadProfile. It holds the owner, a second ProfileRepository slot, a
 * FavoriteBundle slot named avatar, the resumed value and an int state.
 */
package app.repository;

import app.model.FavoriteBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationA extends ContinuationImpl {
    public final ProfileRepository owner;
    public ProfileRepository profile;
    public FavoriteBundle avatar;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationA(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 0 becomes Integer.MIN_VALUE after this OR, and loadProfile is then re-entered with
        // null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.loadProfile(null, this);
    }
}
