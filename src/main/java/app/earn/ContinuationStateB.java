/*
 * Continuation that records the resumed result and calls ResultMapper.process again with itself,
 * giving process access to result and label.
 */
package app.earn;

import checkout4.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper flowState;

    public ContinuationStateB(ResultMapper flowState, Continuation completion) {
        super(completion);
        this.flowState = flowState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set each time this resumes, before process runs.
        this.label |= Integer.MIN_VALUE;
        return this.flowState.process(null, this);
    }
}
