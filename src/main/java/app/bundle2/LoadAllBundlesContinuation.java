/*
 * Suspension state for BundleViewModel.loadAllBundles: when resumed, it saves the outcome and
 * re-enters that static method with itself, so the method can continue where it stopped.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAllBundlesContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    public app.bundle2.BundleViewModel viewModel;
    public int resultState;
    /**
     * Holds the outcome from the latest resume.
     */
    public java.lang.Object result;

    public LoadAllBundlesContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return app.bundle2.BundleViewModel.loadAllBundles(this.owner, this);
    }
}
