/*
 * Resumption frame for loadSummary on one CountrySummaryProvider. It stores the resume value, sets
 * the sign bit of resultState while keeping its other bits, and re-enters loadSummary with this
 * frame as the only argument.
 */
package app.cdp2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public final CountrySummaryProvider fetcher;

    public DelegatingContinuation(CountrySummaryProvider fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return fetcher.loadSummary(this);
    }
}
