package app.checkout;

import app.model.LocalizedString;
import continuations.ContinuationImpl;
import coroutines.Continuation2;

/**
 * Suspension frame for loadCalraTor; its fields keep locals across suspension, and label
 * records where execution resumes.
 */
public final class MultiArgContinuation extends ContinuationImpl {
    public LocalizedString activeSession;
    public LocalizedString backupSession;
    public Object pendingValue;
    public Object result;
    public String token;
    public final CalraTorUseCase owner;
    public int label;

    public MultiArgContinuation(CalraTorUseCase owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.loadCalraTor(null, this);
    }
}
