/*
 * Continuation used by ProfileLoader.j: on resume, invokeSuspend keeps the incoming result, sets
 * the top bit of label, and calls j again, passing null and this object.
 */
package app.melviren;

import flows.ProfileLoader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileLoader loader;

    public ValidateContinuation(ProfileLoader loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.j(null, this);
    }
}
