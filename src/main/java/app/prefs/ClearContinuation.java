/*
 * Coroutine frame holding only label and result; resuming it re-enters the paired method with a
 * null first argument and itself as continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: OneTapPromptStore.clearOneTapPromptCounts
public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OneTapPromptStore this$0;

    public ClearContinuation(OneTapPromptStore outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call as a resumption, so this frame is reused.
        this.label |= 0x80000000;
        return this.this$0.clearOneTapPromptCounts(null, this);
    }
}
