/*
 * Two-argument suspend lambda that, for each Profile it receives, decides whether a
 * PaymentVisibilityController shows its save checkbox, using the payment channel captured at
 * creation. It finishes without suspending and writes the decision straight into the controller's
 * visibilityState.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.PaymentChannel;
import app.model.PaymentMethodType;
import app.model.Profile;
import app.payment4.PaymentScreensKt;

public final class ObservePaymentChannelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    public final PaymentChannel paymentChannel;
    public final PaymentVisibilityController this$0;

    public ObservePaymentChannelContinuation(PaymentChannel paymentChannel, PaymentVisibilityController paymentVisibilityController, Continuation continuation2) {
        super(2, continuation2);
        this.paymentChannel = paymentChannel;
        this.this$0 = paymentVisibilityController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance per call, carrying over the channel and controller and storing
        // the Profile argument in L$0, so separate runs keep separate profiles.
        ObservePaymentChannelContinuation observePaymentChannelContinuation = new ObservePaymentChannelContinuation(this.paymentChannel, this.this$0, continuation2);
        observePaymentChannelContinuation.L$0 = obj;
        return observePaymentChannelContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObservePaymentChannelContinuation) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean z2 = this.L$0 != null;
        boolean z3 = false;
        PaymentMethodType paymentMethodType = this.paymentChannel.paymentMethodType;
        if (paymentMethodType != null && paymentMethodType.canSaveCredentials) {
            z3 = true;
        }
        // Visible only when a profile is present and the payment method type is non-null and can
        // save credentials; each emission resets the checkbox to checked, replacing any earlier
        // setVisible choice.
        this.this$0.visibilityState.setValue(z2 && z3 ? new VisibleState(true) : HiddenState.hidden);
        return Unit.INSTANCE;
    }
}
