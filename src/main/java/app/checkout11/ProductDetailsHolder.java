/*
 * Holds product-details state and loads a delayed status for an event. Each load cancels the
 * previous job before launching delayedStatus for the new event, then keeps the new job in
 * loadJob.
 */
package app.checkout11;

import com.seltavan.common.CoroutineUtilsKt;

public final class ProductDetailsHolder {
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public volatile kotlinx.coroutines.Job loadJob;

    public ProductDetailsHolder() {
        NoneEvent productDetailsInitial = NoneEvent.INSTANCE;
        // Starts in NoneEvent until a load updates it.
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(productDetailsInitial);
    }

    public final void load(kotlinx.coroutines.CoroutineScope coroutineScope, CheckoutEvent event) {
        tp.d_2.s0(coroutineScope, "coroutineScope");

        // Cancelling first tells a load for an older event to stop before the newer one starts; on
        // the first call the job is null and this step is skipped.
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        this.loadJob = CoroutineUtilsKt.launchWithCallbacks(coroutineScope, null, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> DelayedStatusContinuationKt.delayedStatus(this, event, continuation), 7);
    }
}
