/*
 * Holds resumption state for CdpEarningsService.getCachedEarnings. invokeSuspend records the
 * result, sets label's sign bit while keeping its lower bits, and re-enters getCachedEarnings with
 * a null argument and this continuation.
 */
package app.cdp4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CdpEarningsService owner;
    public CdpEarningsService repository;
    public List products;
    public ProductsContinuation(CdpEarningsService cdpEarningsService, Continuation continuation) {
        super(continuation);
        this.owner = cdpEarningsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.getCachedEarnings(null, this);
    }
}
