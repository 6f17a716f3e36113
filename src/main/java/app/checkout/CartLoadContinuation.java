/*
 * Resumable frame for SupportChatManager.loadRemoteConfigCrisp: on resume it stores the value,
 * sets the top bit of label and re-enters that static method with itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CartLoadContinuation extends ContinuationImpl {
    public SupportChatManager capturedManager;
    public Object result;
    public int label;
    public final SupportChatManager manager;

    public CartLoadContinuation(SupportChatManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The re-entered method's return value is passed straight back.
        return SupportChatManager.loadRemoteConfigCrisp(manager, this);
    }
}
