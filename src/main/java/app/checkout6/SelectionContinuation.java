/*
 * Suspension record for SavedPaymentViewModel.buildSavedGroupChannel that keeps the view model, a
 * string and a ChannelItem across a suspension; invokeSuspend stores the resumed result, flags
 * state with its sign bit and calls buildSavedGroupChannel again with this object.
 */
package app.checkout6;

public final class SelectionContinuation extends lambdas.ContinuationImpl {
    public SavedPaymentViewModel L$0;
    public String L$1;
    public ChannelItem L$2;
    public Object result;
    public int state;
    public final SavedPaymentViewModel this$0;

    public SelectionContinuation(SavedPaymentViewModel savedPaymentViewModel, kotlin.coroutines.Continuation<? super SelectionContinuation> continuation2) {
        super(continuation2);
        this.this$0 = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.buildSavedGroupChannel(null, false, null, null, null, this);
    }
}
