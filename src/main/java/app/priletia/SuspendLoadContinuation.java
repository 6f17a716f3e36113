/*
 * Continuation record for buildProductBundleItems, with fields for lists, an iterator, an index, a
 * flag and text values that the called method can keep between suspensions.
 */
package app.priletia;

import app.model.Product;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PrileTiaViewModel capturedViewModel;
    public Product repository;
    public List<?> items;
    public List<?> pendingItems;
    public Collection<?> resultItems;
    public Iterator<?> iterator;
    public Object lastValue;
    public Object valueBuffer;
    public String cursorText;
    public String queryText;
    public Object savedValue;
    public Collection<?> collectedItems;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int suspendFlags;
    public final PrileTiaViewModel viewModel;

    public SuspendLoadContinuation(
            PrileTiaViewModel viewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits survive; for example,
        // 2 becomes -2147483646. buildProductBundleItems is then called with nulls, false and this
        // object.
        this.suspendFlags |= Integer.MIN_VALUE;
        return viewModel.buildProductBundleItems(null, null, null, false, this);
    }
}
