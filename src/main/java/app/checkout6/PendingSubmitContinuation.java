/*
 * Suspension record for SavedPaymentViewModel.loadCdpStatus: it keeps two view model references, a
 * SessionData and three booleans between steps, and invokeSuspend passes the resumed result back
 * by calling loadCdpStatus again with this object as its continuation.
 */
package app.checkout6;

import app.session.SessionData;

public final class PendingSubmitContinuation extends lambdas.ContinuationImpl {
    public SavedPaymentViewModel L$0;
    public SessionData L$1;
    public SavedPaymentViewModel L$2;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public Object result;
    public int state;
    public final SavedPaymentViewModel this$0;

    public PendingSubmitContinuation(SavedPaymentViewModel savedPaymentViewModel, kotlin.coroutines.Continuation<? super PendingSubmitContinuation> continuation2) {
        super(continuation2);
        this.this$0 = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadCdpStatus(false, null, false, false, this);
    }
}
