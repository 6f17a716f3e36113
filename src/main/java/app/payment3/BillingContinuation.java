/*
 * Resume frame for InteractionFlowCollector.emit: it records the value it is resumed with and
 * hands control straight back to emit, passing itself as the continuation.
 */
package app.payment3;

import app.compose.InteractionFlowCollector;

public final class BillingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InteractionFlowCollector repository;

    public BillingContinuation(InteractionFlowCollector interactionFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = interactionFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
