/*
 * Resumption frame for ProfileLoader.emit that stores each resumed result and re-enters emit with
 * null and this frame.
 */
package app.auth;

import flowops.ProfileLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAddressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader repository;

    public LoadAddressContinuation(ProfileLoader profileLoader, Continuation continuation2) {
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
