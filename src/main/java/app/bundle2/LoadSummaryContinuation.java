/*
 * Suspension state for owner.buildListTile; resuming saves the outcome and re-enters that method
 * with two nulls and itself.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSummaryContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    /**
     * Title, subtitle, footer, bundle data, badge text and label keep the values needed after a
     * resume, since the arguments passed back in are null.
     */
    public java.lang.String title;
    public java.lang.String subtitle;
    public java.lang.String footer;
    public app.model.ProductBundle bundleData;
    public java.lang.String badgeText;
    public java.lang.String label;
    public java.lang.Object result;
    public int resultState;

    public LoadSummaryContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return this.owner.buildListTile(null, null, this);
    }
}
