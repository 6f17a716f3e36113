/*
 * Resumes a suspended updateProfile call. result takes the delivered value and stateFlags gets its
 * sign bit. The ProfileApi owner is then called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProfileApi.updateProfile.
public final class ConfigSuspendZ3 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ProfileApi owner;
    /**
     * Mutable ProfileApi slot, separate from owner and not set here.
     */
    public ProfileApi pending;

    public ConfigSuspendZ3(ProfileApi profileApi, Continuation continuation) {
        super(continuation);
        this.owner = profileApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.updateProfile(null, null, this);
    }
}
