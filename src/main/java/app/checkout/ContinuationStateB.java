/*
 * Continuation frame for CountryLoader.loadCountry. On resume it records the incoming result, sets
 * the sign bit of label and calls loadCountry again, passing itself as the continuation.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final CountryLoader owner;

    public ContinuationStateB(CountryLoader countryLoader, Continuation continuation) {
        super(continuation);
        this.owner = countryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCountry(this);
    }
}
