package app.home;

import app.model.Country2;
import app.payment4.PaymentScreensKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import xs.Callback;

/**
 * Runs once for each Country2 value. The value itself is never read, so every emission triggers
 * the same reloadBanners(false).
 */
public final class SetLoadingFalseCoroutine extends SuspendLambda implements Callback {
    public final /* synthetic */ ShopViewModel this$0;

    public SetLoadingFalseCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        // Arity 2 covers the incoming value plus the continuation.
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SetLoadingFalseCoroutine(this.this$0, continuation);
    }

    @Override // xs.Callback
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a Country2 throws ClassCastException here.
        return ((SetLoadingFalseCoroutine) create((Country2) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.this$0.reloadBanners(false);
        return Unit.INSTANCE;
    }
}
