/*
 * Builds share data for the product bundle screen and posts it once on the view model's
 * socialSharingEvents channel. It reads the view model's ProductBundle for the name, promo name
 * and social URL, passes them to ProductInfoFactory.create, and finishes with Unit without
 * suspending.
 */
package app.screen;

import app.checkout.ProductInfoFactory;

import app.model.ProductBundle;
import app.model.Promo2;
import app.model.ProductBase;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SocialSharingDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductBundleViewModel viewModel;

    public SocialSharingDataLambda(ProductBundleViewModel productBundleViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = productBundleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SocialSharingDataLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SocialSharingDataLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        ProductBundle product = this.viewModel.product;
        String socialUrl = null;
        String name = product != null ? product.name : null;
        // Throws if no ProductBundle is loaded or it has no name.
        Intrinsics.checkNotNull(name);
        ProductBundle promoProduct = this.viewModel.product;
        Promo2 promo;
        // The promo title is optional: it stays null when there is no product or no promo, and
        // null is passed on as is.
        String promoTitle = promoProduct != null && (promo = promoProduct.promo) != null ? promo.name : null;
        ProductBundle urlProduct = this.viewModel.product;
        if (urlProduct != null) {
            socialUrl = urlProduct.socialUrl;
        }
        // Like the name, the social URL is required; a missing product or URL throws here before
        // anything is sent.
        Intrinsics.checkNotNull(socialUrl);
        ProductBase sharingData = ProductInfoFactory.create(name, promoTitle, socialUrl);
        // offer does not suspend, and the returned result is ignored, so a value the channel
        // cannot take is lost.
        this.viewModel.socialSharingEvents.offer(sharingData);
        return Unit.INSTANCE;
    }
}
