package app.home;

import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import xs.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Arity-1 lambda that returns the params held by purchaseFinishedShopNotifier. The field is read
 * when the lambda runs, not when it is created.
 */
public final class ProviderFetchCoroutine extends SuspendLambda implements ActionCallback {
    public final /* synthetic */ ShopViewModel this$0;

    public ProviderFetchCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ProviderFetchCoroutine(this.this$0, continuation);
    }

    @Override // xs.ActionCallback
    public final Object invoke(Object obj) {
        return ((ProviderFetchCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.this$0.purchaseFinishedShopNotifier.params;
    }
}
