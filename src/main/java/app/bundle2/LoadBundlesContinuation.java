/*
 * Suspension state for BundleViewModel.buildBannerItems: a resume saves the outcome and re-enters
 * that method with a null argument and this object.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBundlesContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    public java.lang.String bundleKey;
    /**
     * Because the iterator is stored as a field, its position is preserved across a suspension and
     * the following resume.
     */
    public java.util.Collection bundleCollection;
    public java.util.Collection bundleItems;
    public java.util.Iterator bundleIterator;
    public app.model.Banner productBadge;
    public app.bundle2.BundleViewModel viewModel;
    public long timestamp;
    public java.lang.Object result;
    public int resultState;

    public LoadBundlesContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return app.bundle2.BundleViewModel.buildBannerItems(this.owner, null, this);
    }
}
