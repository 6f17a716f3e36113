package app.checkout;

import app.model.LocalizedString;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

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

    public MultiArgContinuation(CalraTorUseCase owner, Continuation continuation) {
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
