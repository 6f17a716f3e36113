/*
 * Continuation for BundleListViewModel.loadBundleGroups. When resumed, it stores the resume value
 * in result and calls that method again, passing itself as the continuation.
 */
package app.checkout6;

import app.model.Product;
import app.model.ProductBundleGroup;
import app.model.ProductIdentifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductLookupContinuation extends ContinuationImpl {
    public Product product;
    public Object result;
    public int flags;
    public final BundleListViewModel outer;
    public List items;
    public int index;
    public Collection collected, pending;
    public ProductBundleGroup tracker;
    public Iterator iterator;
    public BundleListViewModel inputRepository;
    public ProductIdentifier response;

    public ProductLookupContinuation(BundleListViewModel bundleListViewModel, Continuation continuation) {
        super(continuation);
        this.outer = bundleListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before re-entry. The three other arguments to
        // loadBundleGroups are passed as null.
        this.flags |= 0x80000000;
        return this.outer.loadBundleGroups(null,null,null,  this);
    }
}
