package app.checkout;

import ks.Unit;
import os.Continuation2;
import qs.ContinuationImpl;

public final class AccountFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportChatManager manager;

    public AccountFetchContinuation(SupportChatManager manager, Continuation2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The call's return value is dropped and this resume always yields Unit, unlike the other
        // continuations here, which return the call's result.
        SupportChatManager.getFreshChatUserProperties(manager, this);
        return Unit.INSTANCE;
    }
}
