/*
 * Suspend lambda run with a String argument that it ignores; each run sets the checkout view
 * model's pendingRefresh flag to true and returns Unit.
 */
package app.checkout4;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel this$0;

    public SetFlagContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The String argument is not stored, since the body never reads it.
        return new SetFlagContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs its body at once; the body has no suspension
        // point, so Unit is returned straight away.
        SetFlagContinuation setFlagContinuation = (SetFlagContinuation) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Repeated runs leave the flag true, and nothing here clears it.
        this.this$0.pendingRefresh = true;
        return Unit.INSTANCE;
    }
}
