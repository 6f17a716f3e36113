/*
 * Resumption frame for ProfileLoader.emit, holding the loader so a resumed result can be routed
 * back into emit.
 */
package app.auth;

import flowops.ProfileLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader repository;

    public LoadProfileContinuation(ProfileLoader profileLoader, Continuation continuation2) {
        super(continuation2);
        this.repository = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin state-machine convention, setting the sign bit of label tells emit that
        // this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
