/*
 * Coroutine frame with only label and result; on resume it records the result and re-enters the
 * paired method with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: DirectPaymentStorage.save
public final class SaveContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DirectPaymentStorage this$0;

    public SaveContinuation2(DirectPaymentStorage outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered method this is a resumption.
        this.label |= 0x80000000;
        return this.this$0.save(this);
    }
}
