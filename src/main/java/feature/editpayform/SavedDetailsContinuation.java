/*
 * Continuation frame used when ProfileLoader suspends: on resume it keeps the result and re-enters
 * the loader, passing itself, so the loader can carry on from this frame.
 */
package feature.editpayform;

import app.flow.ProfileLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader profileLoader;

    public SavedDetailsContinuation(ProfileLoader profileLoader, Continuation continuation) {
        super(continuation);
        this.profileLoader = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.profileLoader.invoke(null, this);
    }
}
