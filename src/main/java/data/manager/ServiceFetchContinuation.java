/*
 * Holds the suspended state of PurchaseSync.syncPurchases, including a NamedEvent field; on resume
 * it records the result and calls that method again with itself.
 */
package data.manager;

import app.analytics.event.NamedEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFetchContinuation extends ContinuationImpl {
    public PurchaseSync cachedSource;
    public NamedEvent deferred;
    public final PurchaseSync source;

    public Object resultValue;
    public int resultState;

    public ServiceFetchContinuation(PurchaseSync purchaseSync, Continuation completion) {
        super(completion);
        this.source = purchaseSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // marks this call as a resumption of the suspended function
        this.resultState |= Integer.MIN_VALUE;
        // The first argument is null on every resumption, so a value from the first call reaches
        // the resumed call only through this object's fields.
        return source.syncPurchases(null, this);
    }
}
