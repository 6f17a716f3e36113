/*
 * Coroutine frame holding only label and result; on resume it records the result and re-enters the
 * paired method with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: DirectPaymentStorage.load
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DirectPaymentStorage this$0;

    public LoadContinuation(DirectPaymentStorage outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes this resumption from a fresh call.
        this.label |= 0x80000000;
        return this.this$0.load(this);
    }
}
