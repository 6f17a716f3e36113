/*
 * Resumes a suspended registerWithDetails call and keeps its working values between suspensions.
 * Those are package and version names, app id, locale, a fetched FirebaseAuthUserData, an attempt
 * counter and a spare AuthRepository reference. On resumption it stores the delivered value and
 * re-enters the owner.
 */
package app.repository;

import app.model.FirebaseAuthUserData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AuthRepository.registerWithDetails.
public final class ConfigSuspendL extends ContinuationImpl {
    public Object result;
    /**
     * Counter slot that this class never changes; outside code reads and writes it between
     * suspensions.
     */
    public int attempt;
    public int stateFlags;
    public final AuthRepository owner;
    public String packageName;
    public String versionName;
    public AuthRepository pendingConfig;
    public String appId;
    public String locale;
    public FirebaseAuthUserData fetched;

    public ConfigSuspendL(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The three null arguments carry nothing, so the string and data fields above are the only
        // saved inputs.
        return this.owner.registerWithDetails(null, null, null, this);
    }
}
