/*
 * Builds sharing data for the selected bundle and emits it on ctaEvents. It reads the selected
 * bundle three times, to get its name, its promo's name and its social URL, and passes them to
 * ProductInfoFactory.create. The name and social URL go through checkNotNullNoMessage, while the
 * promo name may be null and is not checked. Nothing is emitted unless both checks are passed.
 */
package app.checkout12;

import tp.AbstractUntypedDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jobs.CoroutineScope;
import app.model.ProductBase;
import app.model.ProductBundle;
import app.model.Promo2;
import app.payment4.PaymentScreensKt;
import app.checkout.ProductInfoFactory;

/**
 * Suspend lambda that builds the sharing data of the selected bundle and emits it as a CTA event.
 */
public final class SummaryStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductBundleViewModel viewModel;

    public SummaryStateUpdater(ProductBundleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation2) {
        return new SummaryStateUpdater(viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((SummaryStateUpdater) create((CoroutineScope) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        ProductInfoFactory factory = viewModel.getGetSocialSharingBundleDataUseCase();
        ProductBundle bundle = viewModel.getSelectedBundle();
        String name2 = bundle != null ? bundle.name : null;
        // A missing bundle leaves the name null, and that null is what this check receives.
        AbstractUntypedDecoder.checkNotNullNoMessage(name2);
        ProductBundle promoBundle = viewModel.getSelectedBundle();
        Promo2 promo;
        String promoName;
        // promo is assigned inside the condition. The name is taken only when both the bundle and
        // its promo exist; otherwise null goes to create.
        if (promoBundle != null && (promo = promoBundle.promo) != null) {
            promoName = promo.name;
        } else {
            promoName = null;
        }
        ProductBundle socialBundle = viewModel.getSelectedBundle();
        String socialUrl2 = socialBundle != null ? socialBundle.socialUrl : null;
        // The social URL is checked the same way as the name, before create is called, so create
        // only ever receives the URL after this check.
        AbstractUntypedDecoder.checkNotNullNoMessage(socialUrl2);
        ProductBase summary = ProductInfoFactory.create(name2, promoName, socialUrl2);
        // emit is called straight from invokeSuspend with no continuation, and the lambda
        // completes with Unit right after.
        viewModel.ctaEvents.emit(summary);
        return Unit.INSTANCE;
    }

}
