/*
 * Continuation object for ResultMapper.process. When resumed, it stores the result, sets the top
 * bit of label (Integer.MIN_VALUE) and calls process again with this continuation and its stored
 * result.
 */
package app.gems.transfer;

import kotlin.coroutines.Continuation;

import checkout4.ResultMapper;

public final class GemsTransferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ResultMapper owner;
    public int label;
    public Object result;

    public GemsTransferContinuation(ResultMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
