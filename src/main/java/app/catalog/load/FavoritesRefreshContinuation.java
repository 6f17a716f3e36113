/*
 * Suspension state for the view model's buildProductRows coroutine. It holds the lists,
 * collections, iterator, an index and a view model reference across suspensions.
 */
package app.catalog.load;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesRefreshContinuation extends ContinuationImpl {
    public List bundles;
    public Collection bundleCollection;
    public Iterator bundleIterator;
    public int index;
    public List productList;
    public Collection productCollection;
    public ShopViewModel shopViewModel;
    public int label;
    public Object result;
    public final ShopViewModel viewModel;

    public FavoritesRefreshContinuation(ShopViewModel shopViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = shopViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Flags a resume through label's sign bit, then calls buildProductRows again with 0 and
        // null; the actual progress, such as index, lives in this object's fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildProductRows(0, null, this);
    }
}
