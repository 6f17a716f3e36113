/*
 * Holds the state of a suspended computeEarningsResult call on one CdpEarningsRepository. When
 * resumed, it saves the result and sets the sign bit of resultState.
 */
package app.cdp2;

import app.checkout.CartSummary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame whose invokeSuspend re-enters computeEarningsResult on the
 * captured engine.
 */
public final class FetchPriceContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public CdpEarningsRepository fetchEngine;
    public CartSummary request;
    public CdpEarningsRepository priceEngine;
    public final CdpEarningsRepository engine;

    public FetchPriceContinuation(CdpEarningsRepository engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // Only engine, result and resultState are touched in this class. fetchEngine, request and
        // priceEngine go along on the frame unread here.
        return engine.computeEarningsResult(null, this);
    }
}
