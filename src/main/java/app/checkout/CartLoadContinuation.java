package app.checkout;

import os.Continuation2;
import qs.ContinuationImpl;

public final class CartLoadContinuation extends ContinuationImpl {
    public SupportChatManager capturedManager;
    public Object result;
    public int label;
    public final SupportChatManager manager;

    public CartLoadContinuation(SupportChatManager manager, Continuation2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume, then re-enters loadRemoteConfigCrisp with this
        // continuation and returns its result.
        label |= Integer.MIN_VALUE;
        return SupportChatManager.loadRemoteConfigCrisp(manager, this);
    }
}
