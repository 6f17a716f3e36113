package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public int label;
    public Object result;
    public final CalraTorCycleCalculator this$0;

    public ProfileContinuation(CalraTorCycleCalculator calraTorCycleCalculator, Continuation continuation) {
        super(continuation);
        this.this$0 = calraTorCycleCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumed call. calculateCalraTorValue then takes
        // its state from this continuation's saved fields, not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculateCalraTorValue(null, null, this);
    }
}
