/*
 * Coroutine body that builds a SharableProduct from the view model's selected bundle and hands it
 * to the view model's submitEvents. invoke makes a fresh copy bound to the same view model through
 * create and runs its invokeSuspend once with Unit. The body has no suspension point, so it
 * finishes inside that call and returns Unit.
 */
package app.productbundle;

import app.model.ProductBundle;
import model.Promo;
import model.SharableProduct;
import app.checkout.ProductInfoFactory;

public final class LoadImageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProductBundleViewModel viewModel;

    public LoadImageContinuation(ProductBundleViewModel productBundleViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = productBundleViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LoadImageContinuation(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // The scope argument is cast but not kept: create ignores it, and only the view model
        // reaches the copy.
        LoadImageContinuation loadImageContinuation = (LoadImageContinuation) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadImageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Promo promo;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        ProductBundleViewModel productBundleViewModel = this.viewModel;
        ProductInfoFactory productInfoFactory = productBundleViewModel.getGetSocialSharingBundleDataUseCase();
        ProductBundle productBundle = productBundleViewModel.selectedBundle;
        String str = null;
        // With no selected bundle, the name, the promo name and the withdraw option all stay null
        // when they reach the factory.
        String name = productBundle != null ? productBundle.name : null;
        tp.d_2.q0(name);
        ProductBundle productBundle2 = this.viewModel.selectedBundle;
        // Null when there is no bundle, and also when the bundle has no promo.
        String promoName = (productBundle2 == null || (promo = productBundle2.promo) == null) ? null : promo.name;
        ProductBundle productBundle3 = this.viewModel.selectedBundle;
        if (productBundle3 != null) {
            str = productBundle3.withdraw_option;
        }
        tp.d_2.q0(str);
        productInfoFactory.getClass();
        SharableProduct create = ProductInfoFactory.create(name, promoName, str);
        // The product leaves through submitEvents rather than as a return value; the coroutine
        // itself still returns Unit.
        this.viewModel.submitEvents.o(create);
        return kotlin.Unit.INSTANCE;
    }
}
