package app.home;

import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import tv.FlowHolder;
import xs.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Arity-1 lambda that takes only the continuation and returns the language helper's stateFlow
 * wrapped in a FlowHolder.
 */
public final class ConfigFetchCoroutine extends SuspendLambda implements ActionCallback {
    public final /* synthetic */ ShopViewModel this$0;

    public ConfigFetchCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ConfigFetchCoroutine(this.this$0, continuation);
    }

    @Override // xs.ActionCallback
    public final Object invoke(Object obj) {
        return ((ConfigFetchCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Each run builds a new holder around the same stateFlow reference.
        return new FlowHolder(this.this$0.languageChangeHelper.stateFlow);
    }
}
