package app.checkout;

import continuations.ContinuationImpl;
import coroutines.Continuation2;

public final class ContinuationStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final CountryLoader owner;

    public ContinuationStateB(CountryLoader countryLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = countryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so loadCountry continues from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCountry(this);
    }
}
