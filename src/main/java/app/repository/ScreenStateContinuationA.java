/*
 * Resumes InteractionFlowCollector.collect, the collector that ChannelFlowCollector builds for
 * modes 0 to 4. It keeps the owner, the resumed value and an int state.
 */
package app.repository;

import app.compose.InteractionFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenStateContinuationA extends ContinuationImpl {
    public final InteractionFlowCollector owner;
    public Object result;
    public int state;

    public ScreenStateContinuationA(InteractionFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the rest, so 2 becomes 0x80000002, then re-enters collect
        // with null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
