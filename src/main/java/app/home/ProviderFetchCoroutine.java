/*
 * Single-argument suspend lambda that returns the scope held by the ShopViewModel's
 * purchase-finished notifier. Each invoke builds a fresh copy through create and completes without
 * suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class ProviderFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ ShopViewModel this$0;

    public ProviderFetchCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProviderFetchCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ProviderFetchCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Reads the field on each run, so it returns whatever scope the notifier holds at that
        // moment.
        return this.this$0.getPurchaseFinishedShopNotifier().scope;
    }
}
