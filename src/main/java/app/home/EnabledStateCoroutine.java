/*
 * Two-argument suspend lambda bound to a ShopViewModel that receives a boolean. When the boolean
 * is false, it sets the view model's banner state to FALSE; a true value leaves the banner state
 * unchanged. It completes without suspending and returns Unit.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class EnabledStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the boolean argument copied in by create; invokeSuspend reads it.
     */
    public /* synthetic */ boolean Z$0;
    public final /* synthetic */ ShopViewModel this$0;

    public EnabledStateCoroutine(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledStateCoroutine enabledStateCoroutine = new EnabledStateCoroutine(this.this$0, continuation);
        enabledStateCoroutine.Z$0 = ((Boolean) obj).booleanValue();
        return enabledStateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The argument is unboxed and reboxed before create casts it back, so a non-Boolean
        // argument fails here with ClassCastException.
        return ((EnabledStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        if (!this.Z$0) {
            this.this$0.getBannerState().setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
