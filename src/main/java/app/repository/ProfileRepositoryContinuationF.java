/*
 * Resumes ProfileRepository.uploadProfile. It holds the owner, a second ProfileRepository slot, a
 * FavoriteEntry named avatar, the resumed value and an int state.
 */
package app.repository;

import app.model.FavoriteEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationF extends ContinuationImpl {
    public final ProfileRepository owner;
    public ProfileRepository profile;
    public FavoriteEntry avatar;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationF(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, so the low bits survive, before uploadProfile receives null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.uploadProfile(null, this);
    }
}
