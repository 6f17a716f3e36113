/*
 * Suspend lambda that builds a ProductInfo from the view model's selected bundle and emits it on
 * snackbarEvents. It reads the bundle's name, its promo name and its social URL, each guarded
 * against a null bundle. The name and the URL must end up non-null, while the promo name may be
 * null.
 */
package app.bundle;

import app.checkout.ProductInfoFactory;

import app.model.ProductInfo;

import app.model.Promo2;

import app.model.ProductBundle;

import app.payment4.PaymentScreensKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PriceSummaryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ProductBundleViewModel viewModel;

  public PriceSummaryCollector(ProductBundleViewModel $receiver, Continuation $completion) {
    super(2, $completion);
    this.viewModel = $receiver;
  }

  @Override
  public final Continuation create(Object p1, Continuation $completion) {
    return (Continuation)new PriceSummaryCollector(this.viewModel, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((PriceSummaryCollector)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    PaymentScreensKt.rethrowFailure($result);
    ProductBundle nameBundle = this.viewModel.selectedBundle;
    String str1;
    if (nameBundle != null) {
      str1 = nameBundle.name;
    } else {
      str1 = null;
    }
    // Throws when there is no selected bundle or it has no name, before anything is emitted.
    Intrinsics.checkNotNull(str1);
    ProductBundle promoBundle = this.viewModel.selectedBundle;
    Promo2 promo;
    String str3;
    // A bundle without a promo, or a promo without a name, passes null as the promo name to
    // ProductInfoFactory.create.
    if (promoBundle != null && (promo = promoBundle.promo) != null) {
      str3 = promo.name;
    } else {
      str3 = null;
    }
    ProductBundle shareBundle = this.viewModel.selectedBundle;
    String shareUrl = null;
    if (shareBundle != null) {
      shareUrl = shareBundle.socialUrl;
    }
    // A missing social URL also throws here, so an event is emitted only when both a name and a
    // URL exist.
    Intrinsics.checkNotNull(shareUrl);
    ProductInfo productInfo = ProductInfoFactory.create(str1, str3, shareUrl);
    this.viewModel.snackbarEvents.emit(productInfo);
    return Unit.INSTANCE;
  }
}
