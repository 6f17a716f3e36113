/*
 * One-argument suspend lambda whose only argument is a continuation. invoke makes a copy bound to
 * that continuation and runs the body immediately. The body rethrows a failed resume value and
 * returns a new ResultHolder wrapping the owner's resultState with the constant 1, without
 * suspending.
 */
package app.payment.otp;

import app.payment4.PaymentScreensKt;
import kotlin.jvm.functions.Function1;
import checkout4.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitOtpCoroutine
extends SuspendLambda
implements Function1<Object, Object> {
    public final EnterOtpViewModel owner;

    public SubmitOtpCoroutine(EnterOtpViewModel enterOtpViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.owner = enterOtpViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        SubmitOtpCoroutine submitOtpCoroutine = new SubmitOtpCoroutine(this.owner, continuation2);
        return submitOtpCoroutine;
    }

    @Override
    public final Object invoke(Object object) {
        // Unlike LoadingStateCollector, invoke returns the body's value, the ResultHolder, to its
        // caller.
        object = ((SubmitOtpCoroutine)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        MutableStateFlow resultState = this.owner.resultState;
        return new ResultHolder(resultState, 1);
    }
}
