/*
 * Suspend lambda bound to a ShopViewModel that receives a Country2 value and reloads the view
 * model's banners with false, ignoring the country itself. It completes without suspending and
 * returns Unit, so each delivered country causes one reload.
 */
package app.home;

import app.model.Country2;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLoadingFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ShopViewModel this$0;

    public SetLoadingFalseCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadingFalseCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to Country2, so any other type fails here. create then drops it.
        return ((SetLoadingFalseCoroutine) create((Country2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.this$0.reloadBanners(false);
        return Unit.INSTANCE;
    }
}
