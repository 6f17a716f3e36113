/*
 * Carries BundleDetailViewModel.addToFavorites across a suspension: repository and request hold
 * values kept between steps, and invokeSuspend records the resumed result, sets the sign bit of
 * resumeLabel and re-enters addToFavorites with this object as its continuation.
 */
package app.checkout11;

import app.model.FavoriteBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AddToFavoritesContinuation extends ContinuationImpl {
    public BundleDetailViewModel repository;
    public FavoriteBundle request;
    public Object result;
    public int resumeLabel;
    public final /* synthetic */ BundleDetailViewModel this$0;

    public AddToFavoritesContinuation(BundleDetailViewModel bundleDetailViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = bundleDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.addToFavorites(null, this);
    }
}
