/*
 * Resumable frame for SupportChatManager.loadFreshChat: on resume it stores the value, sets the
 * top bit of label and re-enters that static method with itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLoadContinuation extends ContinuationImpl {
    /**
     * Not assigned within this class.
     */
    public SupportChatManager capturedManager;
    public Object result;
    public int label;
    public final SupportChatManager manager;

    public AccountLoadContinuation(SupportChatManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SupportChatManager.loadFreshChat(manager, this);
    }
}
