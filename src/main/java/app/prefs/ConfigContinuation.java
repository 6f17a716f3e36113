/*
 * Coroutine frame with only label and result; on resume it records the result and calls the paired
 * method again, passing itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: PaymentFlowDataSource.getConfig
public final class ConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentFlowDataSource this$0;

    public ConfigContinuation(PaymentFlowDataSource outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= 0x80000000;
        return this.this$0.getConfig(this);
    }
}
