package app.promocode;

import coroutine.Continuation2;

import core.Unit;
import suspension.CoroutineSingletons;
import continuation.SuspendLambda;
import functions.ActionCallback;

import app.payment4.PaymentScreensKt;

/**
 * One-argument suspend lambda that returns the view model's promo code state flow.
 */
public final class SubmitPromoCodeContinuation extends SuspendLambda implements ActionCallback {
    public final PromoCodeViewModel this$0;

    public SubmitPromoCodeContinuation(PromoCodeViewModel promoCodeViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.this$0 = promoCodeViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new SubmitPromoCodeContinuation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SubmitPromoCodeContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Returns the flow itself rather than its current value, so the receiver sees later
        // updates.
        return this.this$0.promoCodeState;
    }
}
