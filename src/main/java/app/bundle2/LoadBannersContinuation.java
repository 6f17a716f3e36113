/*
 * Suspension state for BundleViewModel.buildGroupedItems: each resume stores the outcome and calls
 * that static method again with null arguments and itself, so everything needed after a resume has
 * to be read from this object's fields.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBannersContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    public app.model.ProductBundleGroup bannerData;
    public app.bundle2.GroupHeader groupState;
    public app.bundle2.BundleViewModel viewModel;
    /**
     * count, index and flag are set by nothing in this class; they start at 0, 0 and false.
     */
    public int count;
    public int index;
    public boolean flag;
    public java.lang.Object result;
    public int resultState;

    public LoadBannersContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return app.bundle2.BundleViewModel.buildGroupedItems(this.owner, null, null, false, this);
    }
}
