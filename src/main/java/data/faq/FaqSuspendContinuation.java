/*
 * Holds the state of a suspended call: the pending result, a resume label and saved title and
 * description values.
 */
package data.faq;

import coroutinecore.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.checkout9.ComponentsKt;

public final class FaqSuspendContinuation extends ContinuationImpl {
    public String description;
    public Object result;
    public int label;
    public String title;

    public FaqSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as resumed, so the called function picks up
        // its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // On resume the call is re-entered with null arguments, and this continuation carries the
        // state.
        return ComponentsKt.buildTransactionResult(null, null, this);
    }
}
