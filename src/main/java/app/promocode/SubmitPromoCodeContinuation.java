/*
 * One-argument suspend lambda taking only its continuation; when run it returns
 * PromoCodeViewModel's promoCodeState flow itself, without suspending or reading its current
 * value.
 */
package app.promocode;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

public final class SubmitPromoCodeContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PromoCodeViewModel this$0;

    public SubmitPromoCodeContinuation(PromoCodeViewModel promoCodeViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.this$0 = promoCodeViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // A new instance per call keeps each run's continuation separate while sharing the same
        // view model.
        return new SubmitPromoCodeContinuation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SubmitPromoCodeContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value through PaymentScreensKt.rethrowFailure before returning the
        // flow.
        PaymentScreensKt.rethrowFailure(obj);
        return this.this$0.promoCodeState;
    }
}
