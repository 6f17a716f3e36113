/*
 * Suspension state for the view model's instance method buildTwoBundleRows; unlike the static
 * variants it re-enters through owner, passing four nulls and itself.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilterContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    /**
     * The key, label, product data, two collections and an iterator preserve loop progress across
     * a suspension, since the method's own parameters arrive as null on resume.
     */
    public java.lang.String filterKey;
    public java.lang.String filterLabel;
    public app.model.Product filterData;
    public java.util.Collection filterCollection;
    public java.util.Collection filterItems;
    public java.util.Iterator filterIterator;
    public app.bundle2.BundleViewModel viewModel;
    public java.lang.Object result;
    public int resultState;

    public LoadFilterContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return this.owner.buildTwoBundleRows(null, null, null, null, this);
    }
}
