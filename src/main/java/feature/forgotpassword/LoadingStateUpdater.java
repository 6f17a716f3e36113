/*
 * Suspend lambda that takes one Boolean and writes it into the forgot-password model's
 * isSubmitting flag unchanged. create stores the value on a new instance bound to the same view
 * model. invoke casts its arguments, builds that instance and runs its body once, always returning
 * Unit.
 */
package feature.forgotpassword;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final ForgotPasswordViewModel viewModel;

    public LoadingStateUpdater(ForgotPasswordViewModel forgotPasswordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.viewModel, continuation);
        // Unboxing the argument throws NullPointerException if it is null, and ClassCastException
        // if it is not a Boolean.
        loadingStateUpdater.loading = (Boolean) obj;
        return loadingStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The body never suspends, so isSubmitting is already updated by the time invoke returns.
        boolean value = this.loading;
        this.viewModel.isSubmitting.setValue(Boolean.valueOf(value));
        return Unit.INSTANCE;
    }
}
