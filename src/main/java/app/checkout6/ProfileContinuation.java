/*
 * Suspension record for InteractionFlowCollector.emit that keeps only the resumed result and the
 * state label; invokeSuspend re-enters emit with a null value and this object after setting the
 * sign bit of state.
 */
package app.checkout6;

import app.compose.InteractionFlowCollector;

public final class ProfileContinuation extends lambdas.ContinuationImpl {
    public Object result;
    public int state;
    public final InteractionFlowCollector collector;

    public ProfileContinuation(InteractionFlowCollector interactionFlowCollector, kotlin.coroutines.Continuation<? super ProfileContinuation> continuation2) {
        super(continuation2);
        this.collector = interactionFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
