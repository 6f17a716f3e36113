/*
 * Holds the suspended state of PurchaseSync.initBillingClient; on resume it records the result and
 * calls that method again with itself.
 */
package data.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsDataContinuation extends ContinuationImpl {
    public PurchaseSync cachedSource;
    public final PurchaseSync source;

    public Object resultValue;
    public int resultState;

    public ProductsDataContinuation(PurchaseSync purchaseSync, Continuation completion) {
        super(completion);
        this.source = purchaseSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // marks this call as a resumption of the suspended function
        this.resultState |= Integer.MIN_VALUE;
        // With the top bit set, a state of 2 reads as -2147483646 when initBillingClient gets this
        // object back.
        return source.initBillingClient(this);
    }
}
