/*
 * A two-argument suspend lambda that writes a Boolean into the view model's passwordsValidState
 * flow. create makes a fresh instance bound to the same view model and stores the Boolean in
 * enabled. invoke goes through create and runs the body at once.
 */
package app.password;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AutofillToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final PasswordViewModel viewModel;

    public AutofillToggleSuspendLambda(PasswordViewModel passwordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = passwordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutofillToggleSuspendLambda autofillToggleSuspendLambda = new AutofillToggleSuspendLambda(this.viewModel, continuation);
        // The first argument must be a non-null Boolean; anything else fails on this cast or
        // unboxing.
        autofillToggleSuspendLambda.enabled = ((Boolean) obj).booleanValue();
        return autofillToggleSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutofillToggleSuspendLambda autofillToggleSuspendLambda = (AutofillToggleSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        // The body has no suspension point, so its result is dropped and Unit is returned
        // directly.
        autofillToggleSuspendLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.viewModel.passwordsValidState.setValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
