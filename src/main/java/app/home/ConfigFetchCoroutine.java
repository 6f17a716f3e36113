/*
 * Single-argument suspend lambda bound to a ShopViewModel. When run, it wraps the view model's
 * language-change helper default locale in a new FlowHolder and returns it. It completes without
 * suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.FlowHolder;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class ConfigFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ ShopViewModel this$0;

    public ConfigFetchCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfigFetchCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance through create, bound to the same view model, and runs
        // it at once with Unit. The lambda's only argument is the continuation.
        return ((ConfigFetchCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Reads defaultLocale at run time, so each run reflects the helper's current value.
        return new FlowHolder(this.this$0.getLanguageChangeHelper().defaultLocale);
    }
}
