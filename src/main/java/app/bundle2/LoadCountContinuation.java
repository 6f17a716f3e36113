/*
 * Suspension state for BundleViewModel.loadAllBundlesCount; resuming stores the outcome and calls
 * that method again with a null argument and this continuation, so any input needed after the
 * resume lives in its fields or in owner.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCountContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    public app.bundle2.BundleViewModel viewModel;
    public java.lang.Object result;
    public int resultState;

    public LoadCountContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return app.bundle2.BundleViewModel.loadAllBundlesCount(this.owner, null, this);
    }
}
