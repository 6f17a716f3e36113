/*
 * Two-argument suspend lambda that copies a Boolean into the owner's verifyEnabled flow.
 * PhoneVerifyViewModel.onInitialize passes it to showWithCallbacks next to VerifyCodeLambda.
 * create stores the first argument in enabled on a new instance bound to the same owner. invoke
 * runs that instance at once and returns Unit whatever invokeSuspend returns. Nothing suspends, so
 * the flag is written before invoke returns.
 */
package app.auth.otp;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VerifyEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final PhoneVerifyViewModel owner;

    public VerifyEnabledLambda(PhoneVerifyViewModel phoneVerifyViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = phoneVerifyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyEnabledLambda verifyEnabledLambda = new VerifyEnabledLambda(this.owner, continuation);
        verifyEnabledLambda.enabled = ((Boolean) obj).booleanValue();
        return verifyEnabledLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a non-null Boolean. Anything else fails the cast or the
        // unboxing before any state changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VerifyEnabledLambda verifyEnabledLambda = (VerifyEnabledLambda) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        verifyEnabledLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the input is rethrown here, so the flag keeps its old value in
        // that case.
        PaymentScreensKt.rethrowFailure(obj);
        this.owner.verifyEnabled.setValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
