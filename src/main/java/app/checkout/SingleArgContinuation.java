/*
 * Suspension frame for ValidateCodeUseCase.validate that keeps only the resumed result and the
 * label. invokeSuspend calls validate again, passing null for both regular arguments together with
 * this frame.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SingleArgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValidateCodeUseCase owner;

    public SingleArgContinuation(ValidateCodeUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.validate(null, null, this);
    }
}
