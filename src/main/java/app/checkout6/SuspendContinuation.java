/*
 * Continuation for RecipientViewModel.loadDefaultRecipient that keeps the fields L$0, L$1, result
 * and resultFlags between resumptions.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import recipient.input.Recipient;

public final class SuspendContinuation extends ContinuationImpl {
    public RecipientViewModel L$0;
    public Recipient L$1;
    public Object result;
    public int resultFlags;
    public final RecipientViewModel this$0;

    public SuspendContinuation(RecipientViewModel recipientViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = recipientViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit and keeps the lower bits, then re-enters loadDefaultRecipient with
        // null and this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.loadDefaultRecipient(null, this);
    }
}
