/*
 * Continuation for a suspended point in ResultMapper.process. When resumed, it stores the value in
 * result and re-enters owner.process with null and itself.
 */
package app.recipient2;

import checkout4.ResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper owner;

    public SubmitStepContinuation(ResultMapper result, Continuation $completion) {
        super($completion);
        owner = result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its top bit set before the re-entry call.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
