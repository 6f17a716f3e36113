/*
 * On resumption, it stores the delivered value and calls the owner's buildProductItems with itself
 * as the continuation. Between suspensions, it keeps the products data, output collections, an
 * iterator, the current item, group and entry, and a count.
 */
package app.priletia;

import java.util.Collection;
import java.util.Iterator;

import app.model.ProductsData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended PrileTiaViewModel.buildProductItems call.
public final class LoadProductsContinuation extends ContinuationImpl {

    public PrileTiaViewModel viewModel;
    public ProductsData productsData;
    public Collection destination;
    public Iterator iterator;
    public Object item;
    public Object group;
    public Object entry;
    public Collection nestedDestination;
    public int count;
    public Object result;
    public int label;
    public final PrileTiaViewModel owner;

    public LoadProductsContinuation(PrileTiaViewModel prileTiaViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = prileTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sets the sign bit of label and passes null for both inputs, leaving these fields as the
        // state the call resumes from.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildProductItems(null, null, this);
    }
}
