/*
 * Suspension state for the view model's mapBundle coroutine; its fields keep the bundle, five
 * strings, the label and the resume result across suspensions.
 */
package app.catalog.load;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesFetchContinuation extends ContinuationImpl {
    public ProductBundle bundle;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public int label;
    public Object result;
    public final ShopViewModel viewModel;

    public FavoritesFetchContinuation(ShopViewModel shopViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = shopViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the resume value and sets the sign bit of label before passing this object back
        // into mapBundle. The null first argument is not the resumed data, which sits in these
        // fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.mapBundle(null, this);
    }
}
