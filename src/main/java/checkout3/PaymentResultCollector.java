/*
 * Suspend lambda that turns ProductBundleViewModel's cached price details into a shareable
 * ProductBase and hands it to clickEvents. It reads the bundle's name, its promo's name and its
 * socialUrl, then passes them to ProductInfoFactory.create. It never suspends, so invoke returns
 * Unit after one run.
 */
package checkout3;

import app.checkout.ProductInfoFactory;

import app.model.ProductBase;
import app.model.ProductBundle;
import app.model.Promo2;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductBundleViewModel this$0;

    public PaymentResultCollector(ProductBundleViewModel productBundleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = productBundleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentResultCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentResultCollector paymentResultCollector = (PaymentResultCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paymentResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.throwOnFailure(obj);
        ProductBundleViewModel productBundleViewModel = this.this$0;
        ProductInfoFactory productInfoFactory = productBundleViewModel.getGetSocialSharingBundleDataUseCase();
        // getCachedPriceDetails is called anew for each field rather than once, so each read sees
        // whatever bundle is cached at that moment.
        ProductBundle productBundle = productBundleViewModel.getCachedPriceDetails();
        String str = productBundle != null ? productBundle.name : null;
        // The name is required: a missing bundle or a null name throws NullPointerException here,
        // before anything is emitted.
        Intrinsics.checkNotNull(str);
        ProductBundle productBundle2 = this.this$0.getCachedPriceDetails();
        Promo2 promo2 = productBundle2 != null ? productBundle2.promo : null;
        // The promo name is optional, so a bundle with no promo gives null here, and that null is
        // passed on to create.
        String str2 = promo2 != null ? promo2.name : null;
        ProductBundle productBundle3 = this.this$0.getCachedPriceDetails();
        String str3 = productBundle3 != null ? productBundle3.socialUrl : null;
        // socialUrl is required in the same way as the name.
        Intrinsics.checkNotNull(str3);
        // Throws NullPointerException when getSocialSharingBundleDataUseCase is null, even though
        // create itself is static.
        productInfoFactory.getClass();
        ProductBase createProductInfoForSharing = ProductInfoFactory.create(str, str2, str3);
        // This is reached only after all three reads and the factory call succeed.
        this.this$0.clickEvents.o(createProductInfoForSharing);
        return Unit.INSTANCE;
    }
}
