/*
 * Continuation used while ResultMapper.process is suspended. On resumption it records the resumed
 * value in result and calls owner.process(null, this) again.
 */
package app.recipient2;

import checkout4.ResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper owner;

    public SaveStepContinuation(ResultMapper result, Continuation $completion) {
        super($completion);
        owner = result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before process is re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
