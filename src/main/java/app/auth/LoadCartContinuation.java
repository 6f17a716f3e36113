/*
 * Resumption frame for ProfileLoader.emit, keeping the loader, the latest resumed result and the
 * label between calls.
 */
package app.auth;

import flowops.ProfileLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader repository;

    public LoadCartContinuation(ProfileLoader profileLoader, Continuation continuation2) {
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
