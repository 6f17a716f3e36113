/*
 * Suspension state for the view model's pairBundles coroutine. It keeps the bundle and product
 * lists, their collections and the bundle iterator, so an iteration over the bundles can resume at
 * its position.
 */
package app.catalog.load;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesLoadItemsContinuation extends ContinuationImpl {
    public ShopViewModel viewModel;
    public List bundles;
    public Collection bundleCollection;
    public Iterator bundleIterator;
    public int label;
    public List productList;
    public Collection productCollection;
    public Object result;
    public final ShopViewModel shopViewModel;

    public FavoritesLoadItemsContinuation(ShopViewModel shopViewModel, Continuation continuation) {
        super(continuation);
        this.shopViewModel = shopViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Marks the resume by setting label's sign bit, then re-enters pairBundles with this
        // object. The null first argument is not the resumed data, which is held in the fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.shopViewModel.pairBundles(null, this);
    }
}
