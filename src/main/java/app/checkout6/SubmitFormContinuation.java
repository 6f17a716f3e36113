/*
 * Suspension record for SavedPaymentViewModel.buildGroupChannel, with slots for the view model,
 * three strings, two untyped values and one int; invokeSuspend saves the resumed result, raises
 * the sign bit of state and calls buildGroupChannel again, passing this object.
 */
package app.checkout6;

public final class SubmitFormContinuation extends lambdas.ContinuationImpl {
    public SavedPaymentViewModel L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public int I$0;
    public Object result;
    public int state;
    public final SavedPaymentViewModel this$0;

    public SubmitFormContinuation(SavedPaymentViewModel savedPaymentViewModel, kotlin.coroutines.Continuation<? super SubmitFormContinuation> continuation2) {
        super(continuation2);
        this.this$0 = savedPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.buildGroupChannel(null, null, false, null, null, this);
    }
}
