/*
 * Suspension state for owner.mapSingleBundles: a resume records the outcome and calls that
 * instance method back with three null arguments and this object.
 */
package app.bundle2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGroupsContinuation extends ContinuationImpl {

    public final app.bundle2.BundleViewModel owner;
    public java.lang.String groupKey;
    public java.lang.String groupName;
    public app.model.Product groupData;
    public java.util.Collection groupCollection;
    public java.util.Collection groupItems;
    /**
     * The iterator field keeps its position between resumes, so a loop over it continues from the
     * next element rather than from the start.
     */
    public java.util.Iterator groupIterator;
    public app.bundle2.BundleViewModel viewModel;
    public java.lang.Object result;
    public int resultState;

    public LoadGroupsContinuation(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.result = outcome;
        // marks a resumed call for the state machine
        this.resultState |= java.lang.Integer.MIN_VALUE;
        return this.owner.mapSingleBundles(null, null, null, this);
    }
}
