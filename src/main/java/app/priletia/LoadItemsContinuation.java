/*
 * On each resumption, it records the delivered value and calls back into the owner's
 * buildBannerItems with itself as the continuation. Its fields follow a loop over banners: an
 * iterator, the current banner, text and format arguments, nested output collections and a count.
 */
package app.priletia;

import java.util.Collection;
import java.util.Iterator;

import app.model.Banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended PrileTiaViewModel.buildBannerItems call.
public final class LoadItemsContinuation extends ContinuationImpl {

    public PrileTiaViewModel viewModel;
    public Object[] formatArgs;
    public Collection destination;
    public Iterator iterator;
    public Banner banner;
    public String text;
    public Object[] nestedFormatArgs;
    public String nestedText;
    public Collection nestedDestination;
    public int count;
    public Object result;
    public int label;
    public final PrileTiaViewModel owner;

    public LoadItemsContinuation(PrileTiaViewModel prileTiaViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = prileTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit of label is set before re-entry, and this object is the only input passed,
        // since the first argument is null.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildBannerItems(null, this);
    }
}
