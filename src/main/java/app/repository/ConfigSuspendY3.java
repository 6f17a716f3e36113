/*
 * Resumes a suspended getProfile call on a ProfileApi. It stores the delivered value in result and
 * marks stateFlags. The final host is then called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProfileApi.getProfile.
public final class ConfigSuspendY3 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public String key;
    public final ProfileApi host;
    /**
     * Mutable ProfileApi slot, separate from host, starting null.
     */
    public ProfileApi pending;

    public ConfigSuspendY3(ProfileApi profileApi, Continuation continuation) {
        super(continuation);
        this.host = profileApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.host.getProfile(null, this);
    }
}
