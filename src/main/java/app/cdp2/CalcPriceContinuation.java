/*
 * Resumption frame for fetchCachedEarnings on one CdpEarningsRepository. On resume it records the
 * result, sets the sign bit of resultState while keeping its other bits, and calls
 * fetchCachedEarnings again with null, 0, null and itself.
 */
package app.cdp2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ProductBundle;

public final class CalcPriceContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public CdpEarningsRepository pricingEngine;
    public ProductBundle response;
    public final CdpEarningsRepository engine;

    public CalcPriceContinuation(CdpEarningsRepository engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return engine.fetchCachedEarnings(null, 0, null, this);
    }
}
