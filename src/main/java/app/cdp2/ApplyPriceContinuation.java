/*
 * Resumption frame for a suspended calculateEarnings call. On resume it stores the incoming
 * result, flags resultState and hands itself back to the same engine, so the saved fields travel
 * with the call.
 */
package app.cdp2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.session.ScopeProvider;

/**
 * Resumption frame whose invokeSuspend re-enters calculateEarnings on the captured
 * engine.
 */
public final class ApplyPriceContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public CdpEarningsRepository priceEngine;
    public ScopeProvider quote;
    public int step;
    public final CdpEarningsRepository engine;

    public ApplyPriceContinuation(CdpEarningsRepository engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a state
        // of 2 becomes -2147483646.
        this.resultState |= Integer.MIN_VALUE;
        // The result is stored first so it is already on the frame when calculateEarnings receives
        // it.
        return engine.calculateEarnings(null, 0, null, this);
    }
}
