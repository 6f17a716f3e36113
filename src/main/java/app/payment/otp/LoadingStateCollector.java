/*
 * Two-argument suspend lambda that receives a boolean and writes it into the owning view model's
 * isLoading flow. invoke builds a fresh copy through create carrying the boolean, then runs its
 * body at once. The body rethrows a failed resume value and sets the flow, never suspending.
 */
package app.payment.otp;

import app.payment4.PaymentScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingStateCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public boolean loading;
    public final EnterOtpViewModel owner;

    public LoadingStateCollector(EnterOtpViewModel enterOtpViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = enterOtpViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.owner, continuation2);
        // The first argument must be a Boolean. A null would throw NullPointerException on
        // unboxing, and any other type would throw ClassCastException.
        boolean bl2 = (Boolean)object;
        loadingStateCollector.loading = bl2;
        return loadingStateCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl2 = (Boolean)object;
        object2 = (LoadingStateCollector)this.create(bl2, (Continuation)object2);
        object = Unit.INSTANCE;
        ((LoadingStateCollector)object2).invokeSuspend(object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        boolean loading = this.loading;
        this.owner.isLoading.setValue(loading);
        return Unit.INSTANCE;
    }
}
