/*
 * Resumption state for RecipientLoader.fetchRecipient. On resume it records the incoming result,
 * sets the sign bit of label and calls fetchRecipient again with a null argument and itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecipientLoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecipientLoader useCase;

    public RecipientLoaderContinuation(RecipientLoader recipientLoader, Continuation continuation) {
        super(continuation);
        this.useCase = recipientLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchRecipient(null, this);
    }
}
