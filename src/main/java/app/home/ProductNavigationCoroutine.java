/*
 * Suspend lambda bound to a ShopViewModel and one CommonProductItem. When run, it turns the item's
 * one-page-checkout product data into a destination through the view model's use case and sends
 * that destination as a Product view event. It completes without suspending and returns Unit.
 */
package app.home;

import app.carousel.CommonProductItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class ProductNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Item captured at construction. create passes it to each new copy, so every run navigates to
     * the same product.
     */
    public final /* synthetic */ CommonProductItem $target;
    public final /* synthetic */ ShopViewModel this$0;

    public ProductNavigationCoroutine(ShopViewModel shopViewModel, CommonProductItem commonProductItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
        this.$target = commonProductItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopViewModel shopViewModel = this.this$0;
        return new ProductNavigationCoroutine(shopViewModel, this.$target, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast and then ignored; only the bound view model and item matter.
        return ((ProductNavigationCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Passes null as the second argument to createProductDisplay, then wraps the resulting
        // destination in Product before sending it.
        this.this$0.sendViewEvent(new Product(this.this$0.getGetProductDestinationUseCase().createProductDisplay(this.$target.onePageCheckoutProductData, null)));
        return Unit.INSTANCE;
    }
}
