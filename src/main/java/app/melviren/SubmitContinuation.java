/*
 * Continuation for a suspending ProfileLoader.j call: invokeSuspend stores the resumed result,
 * sets the label's highest bit and re-enters j with null and this object.
 */
package app.melviren;

import flows.ProfileLoader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileLoader loader;

    public SubmitContinuation(ProfileLoader loader, kotlin.coroutines.Continuation completion) {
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
