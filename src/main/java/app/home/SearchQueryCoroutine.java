package app.home;

import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import ks.Unit;
import xs.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Runs once for each String query. The text is not read, so any query change triggers the same
 * reloadBanners(false).
 */
public final class SearchQueryCoroutine extends SuspendLambda implements Callback {
    public final /* synthetic */ ShopViewModel this$0;

    public SearchQueryCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SearchQueryCoroutine(this.this$0, continuation);
    }

    @Override // xs.Callback
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a String throws ClassCastException here.
        return ((SearchQueryCoroutine) create((String) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.this$0.reloadBanners(false);
        return Unit.INSTANCE;
    }
}
