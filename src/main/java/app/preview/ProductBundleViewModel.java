/*
 * View model for a product bundle, built from a product bundle identifier, a bundle id and three
 * helpers that it stores. It reports no screen name. It starts its work in onInitialize through
 * PaymentScreensKt.launchWithProgress$default, and on load it sends BackDestination as a view
 * event.
 */
package app.preview;

import app.analytics.event.ScreenName;

import app.model.ProductIdentifier;

import app.payment4.PaymentScreensKt;

import app.bundle.DialogCallbackAdapter;

import app.checkout.ProductLoader2;
import app.checkout.ProductUseCase;

import app.ui.state.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import checkout.CheckoutFactory;

public final class ProductBundleViewModel extends BaseViewModel {
    public final ProductIdentifier productBundleIdentifier;
    public final String bundleId;
    public final CheckoutFactory bundleNavigationHelper;
    public final ProductUseCase getProductUseCase;
    public final ProductLoader2 getBundleUseCase;

    public ProductBundleViewModel(ProductIdentifier productBundleIdentifier, String bundleId, CheckoutFactory bundleNavigationHelper, ProductUseCase getProductUseCase, ProductLoader2 getBundleUseCase) {
        Intrinsics.checkNotNullParameter(productBundleIdentifier, "productBundleIdentifier");
        Intrinsics.checkNotNullParameter(bundleNavigationHelper, "bundleNavigationHelper");
        Intrinsics.checkNotNullParameter(getProductUseCase, "getProductUseCase");
        Intrinsics.checkNotNullParameter(getBundleUseCase, "getBundleUseCase");
        this.productBundleIdentifier = productBundleIdentifier;
        // bundleId is the only constructor argument without a null check, so it may be null.
        this.bundleId = bundleId;
        this.bundleNavigationHelper = bundleNavigationHelper;
        this.getProductUseCase = getProductUseCase;
        this.getBundleUseCase = getBundleUseCase;
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return null;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // Unlike NorlaRioViewModel, this passes null as the first argument, so there is no
        // visibility collector. The work itself is a lambda that ignores its scope argument and
        // delegates to ImageLoadCoroutineKt.imageLoadCoroutine with this view model and the
        // continuation.
        PaymentScreensKt.launchWithProgress$default(this, null, new DialogCallbackAdapter(this, 20), (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ImageLoadCoroutineKt.imageLoadCoroutine(this, continuation), 5);
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        sendViewEvent(BackDestination.INSTANCE);
    }
}
