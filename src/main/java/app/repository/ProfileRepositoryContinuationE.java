/*
 * Resumes ProfileRepository.uploadAvatar. It holds the owner, a second ProfileRepository slot, a
 * FavoriteBundle named avatar, the resumed value and an int state.
 */
package app.repository;

import app.model.FavoriteBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationE extends ContinuationImpl {
    public final ProfileRepository owner;
    public ProfileRepository profile;
    public FavoriteBundle avatar;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationE(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 2 turns into 0x80000002 here, and uploadAvatar is then called again with null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.uploadAvatar(null, this);
    }
}
