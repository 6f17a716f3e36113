package app.home;

import app.carousel.CommonProductItem;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import ks.Unit;
import qv.CoroutineScope;
import xs.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Sends one Product navigation event for the captured item. The CoroutineScope argument is not
 * read by the body.
 */
public final class ProductNavigationCoroutine extends SuspendLambda implements Callback {
    public final /* synthetic */ CommonProductItem $target;
    public final /* synthetic */ ShopViewModel this$0;

    public ProductNavigationCoroutine(ShopViewModel shopViewModel, CommonProductItem commonProductItem, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
        this.$target = commonProductItem;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create carries $target into the new instance, so every run navigates to the same item.
        ShopViewModel shopViewModel = this.this$0;
        return new ProductNavigationCoroutine(shopViewModel, this.$target, continuation);
    }

    @Override // xs.Callback
    public final Object invoke(Object obj, Object continuation) {
        return ((ProductNavigationCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The destination is resolved from onePageCheckoutProductData with null as the second
        // argument, and only then sent.
        this.this$0.navigationEvents.send(new Product(this.this$0.getProductDestinationUseCase.execute(this.$target.onePageCheckoutProductData, null)));
        return Unit.INSTANCE;
    }
}
