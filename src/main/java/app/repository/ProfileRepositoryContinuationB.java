/*
 * Resumes ProfileRepository.saveProfile. It holds the owner, a second ProfileRepository slot, a
 * FavoriteEntry slot named avatar, the resumed value and an int state.
 */
package app.repository;

import app.model.FavoriteEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuationB extends ContinuationImpl {
    public final ProfileRepository owner;
    public ProfileRepository profile;
    public FavoriteEntry avatar;
    public Object result;
    public int state;

    public ProfileRepositoryContinuationB(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting just the top bit keeps the low bits, so 3 becomes 0x80000003 before saveProfile
        // is called again with null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.saveProfile(null, this);
    }
}
