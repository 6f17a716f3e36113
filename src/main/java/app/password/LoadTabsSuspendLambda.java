/*
 * A one-argument suspend lambda whose body builds, each time it runs, a flow telling whether both
 * password fields currently pass. invoke creates a fresh instance for the given continuation and
 * returns the body's result, which is the combined flow itself.
 */
package app.password;

import app.ui.input.Empty;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

public final class LoadTabsSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PasswordViewModel viewModel;

    public LoadTabsSuspendLambda(PasswordViewModel passwordViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = passwordViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadTabsSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadTabsSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Empty is the state newPasswordChangeRequested stores when all five rules pass. The
        // combined value is therefore true only while the validationState of both fields is Empty,
        // and it turns false as soon as either one changes.
        PaymentScreensKt.rethrowFailure(obj);
        // Both the current password and the new one must be valid.
        return FlowKt.combine(this.viewModel.newPasswordState, this.viewModel.confirmPasswordState, (current, next, continuation) ->
            Boolean.valueOf(current.validationState instanceof Empty && next.validationState instanceof Empty));
    }
}
