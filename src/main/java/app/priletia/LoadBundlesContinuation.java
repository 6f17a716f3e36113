/*
 * On each resumption, it stores the delivered value and calls back into the owner's
 * buildGroupedBundleItems, passing itself as the continuation. Between suspensions, its fields
 * keep the call's view model, bundles data, output collections and iterator.
 */
package app.priletia;

import java.util.Collection;
import java.util.Iterator;

import app.model.BundlesData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended PrileTiaViewModel.buildGroupedBundleItems call.
public final class LoadBundlesContinuation extends ContinuationImpl {

    public PrileTiaViewModel viewModel;
    public BundlesData bundlesData;
    public Collection destination;
    public Iterator iterator;
    public Collection nestedDestination;
    public Object result;
    public int label;
    public final PrileTiaViewModel owner;

    public LoadBundlesContinuation(PrileTiaViewModel prileTiaViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = prileTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sets the sign bit of label and passes null for both inputs, so this object is the only
        // carrier of the call's state on re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildGroupedBundleItems(null, null, this);
    }
}
