package app.home;

import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import ks.Unit;
import xs.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Reacts to a Boolean. Only false clears bannerState, and true leaves it untouched.
 */
public final class EnabledStateCoroutine extends SuspendLambda implements Callback {
    public /* synthetic */ boolean Z$0;
    public final /* synthetic */ ShopViewModel this$0;

    public EnabledStateCoroutine(ShopViewModel shopViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = shopViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EnabledStateCoroutine enabledStateCoroutine = new EnabledStateCoroutine(this.this$0, continuation);
        // The value is unboxed here, so a null Boolean throws NullPointerException before the body
        // runs.
        enabledStateCoroutine.Z$0 = ((Boolean) obj).booleanValue();
        return enabledStateCoroutine;
    }

    @Override // xs.Callback
    public final Object invoke(Object obj, Object continuation) {
        return ((EnabledStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // There is no else branch, so a true value never sets bannerState to true.
        if (!this.Z$0) {
            this.this$0.bannerState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
