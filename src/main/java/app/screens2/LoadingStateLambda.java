/*
 * Suspend callback that takes a Boolean and writes it into the login view model's
 * isLoginInProgress flow. LoginViewModel.onInitialize passes it to showWithCallbacks together with
 * LoginResultLambda.
 */
package app.screens2;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Copies whether both fields are valid (LoginResultLambda's flow: the login button is enabled)
 * into the view model's isLoginInProgress flow.
 */
public final class LoadingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the Boolean argument and published by invokeSuspend.
     */
    public boolean isLoading;
    public final LoginViewModel viewModel;

    public LoadingStateLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        LoadingStateLambda loadingStateLambda = new LoadingStateLambda(this.viewModel, continuation);
        // Unboxing fails if obj is null or not a Boolean, so only Boolean values may be passed in.
        loadingStateLambda.isLoading = ((Boolean) obj).booleanValue();
        return loadingStateLambda;
    }

    @Nullable
    @Override
    public final Object invoke(Object obj, @Nullable Object obj2) {
        return ((LoadingStateLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // A state flow ignores a setValue equal to its current value, so repeated equal inputs
        // cause no extra updates for collectors.
        this.viewModel.isLoginInProgress.setValue(Boolean.valueOf(this.isLoading));
        return Unit.INSTANCE;
    }
}
