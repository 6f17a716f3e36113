/*
 * Resumes a suspended storeSession call on an AuthRepository. The delivered value is written to
 * response rather than result. The state is then marked and the owner called again with this
 * continuation.
 */
package app.repository;

import app.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AuthRepository.storeSession.
public final class ConfigSuspendM extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final AuthRepository owner;
    public Object response;
    /**
     * Profile slot kept across suspensions; nothing in this class assigns it.
     */
    public Profile fetchedValues;

    public ConfigSuspendM(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.storeSession(null, this);
    }
}
