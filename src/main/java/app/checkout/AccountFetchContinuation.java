/*
 * Resumable frame for SupportChatManager.getFreshChatUserProperties: it stores the resume value
 * and a label, then re-enters that static method with itself as the continuation.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportChatManager manager;

    public AccountFetchContinuation(SupportChatManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        SupportChatManager.getFreshChatUserProperties(manager, this);
        // The re-entered call's return value is dropped, so resuming always reports Unit.
        return Unit.INSTANCE;
    }
}
