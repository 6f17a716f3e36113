/*
 * Resumable frame for PendingOrdersSyncer.syncPendingOrdersInBackground: on resume it records the
 * value, sets the top bit of label and calls back into the syncer.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PendingOrdersSyncer syncer;

    public OrderSyncContinuation(PendingOrdersSyncer syncer, Continuation completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The first argument is passed as null, and the syncer's result is returned as-is.
        return syncer.syncPendingOrdersInBackground(null, this);
    }
}
