/*
 * Suspend lambda bound to a ShopViewModel that receives a query string and reloads the view
 * model's banners with false, ignoring the string's content. It completes without suspending and
 * returns Unit, so every query it receives triggers one reload.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ShopViewModel this$0;

    public SearchQueryCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchQueryCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to String, so a non-String value fails here. create then discards
        // it.
        return ((SearchQueryCoroutine) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.this$0.reloadBanners(false);
        return Unit.INSTANCE;
    }
}
