/*
 * Resumes a suspended updateRecipient call on a RecipientRepository. It keeps the delivered value
 * and a marked state, then calls the owner again with this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for RecipientRepository.updateRecipient.
public final class ConfigSuspendF extends ContinuationImpl {
    /**
     * Not assigned in this class; it is a second RecipientRepository reference, separate from the
     * final owner used for re-entry.
     */
    public RecipientRepository pending;
    public Object result;
    public int stateFlags;
    public final RecipientRepository owner;

    public ConfigSuspendF(RecipientRepository recipientRepository, Continuation continuation) {
        super(continuation);
        this.owner = recipientRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.updateRecipient(null, this);
    }
}
