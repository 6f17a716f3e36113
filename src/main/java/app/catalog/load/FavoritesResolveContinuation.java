/*
 * Suspension state for the view model's mapProduct coroutine, keeping the product, three strings,
 * the label and the result between suspensions.
 */
package app.catalog.load;

import app.model.Product;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesResolveContinuation extends ContinuationImpl {
    public int label;
    public Product product;
    public String firstString;
    public String secondString;
    public String thirdString;
    public Object result;
    public final ShopViewModel viewModel;

    public FavoritesResolveContinuation(ShopViewModel shopViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = shopViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Sets label's sign bit to mark a resume and passes this object back to mapProduct with a
        // null product.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.mapProduct(null, this);
    }
}
