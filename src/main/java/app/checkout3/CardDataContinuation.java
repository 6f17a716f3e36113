/*
 * Saves the progress of a suspended CartUpdateHandlerImpl.handleCartUpdate call, keeping a handler
 * in L$0 and a Function0 in L$1 across the suspension, and re-enters that method on this$0 when
 * resumed.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

// Continuation state of CartUpdateHandlerImpl.handleCartUpdate.
public final class CardDataContinuation extends ContinuationImpl {
    public CartUpdateHandlerImpl L$0;
    public Function0 L$1;
    public Object result;
    public int label;
    public final CartUpdateHandlerImpl this$0;

    public CardDataContinuation(CartUpdateHandlerImpl cartUpdateHandlerImpl, Continuation continuation2) {
        super(continuation2);
        this.this$0 = cartUpdateHandlerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to mark the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleCartUpdate(null, null, this);
    }
}
