/*
 * Suspended state of one StepStateCollector.emit call, with only the resumed value and the label
 * as saved data.
 */
package app.checkout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepStateEmitContinuationE extends ContinuationImpl {
    public final StepStateCollector owner;

    public Object result;

    public int label;

    public StepStateEmitContinuationE(final StepStateCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
