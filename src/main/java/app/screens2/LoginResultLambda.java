/*
 * Suspend factory that combines the login view model's email and password field flows into a
 * Boolean flow. onInitialize hands it to showWithCallbacks along with LoadingStateLambda.
 */
package app.screens2;

import app.payment4.PaymentScreensKt;

import app.ui.input.TextFieldState;
import app.ui.input.Empty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the source the login screen observes: whether the email field and the password field
 * are both valid.
 */
public final class LoginResultLambda extends SuspendLambda implements Function1<Object, Object> {
    public final LoginViewModel viewModel;

    public LoginResultLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = loginViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@NotNull Continuation continuation) {
        return new LoginResultLambda(this.viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object obj) {
        // Each call builds a fresh instance, so every invocation returns a new combined flow.
        return ((LoginResultLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // combine emits once both state flows have values and again on each change to either. The
        // value is true only when both validation states are instances of Empty; for example, an
        // Empty email with a non-Empty password gives false.
        return FlowKt.combine(this.viewModel.emailField, this.viewModel.passwordField, (email, password, continuation) ->
            Boolean.valueOf(((TextFieldState) email).validationState instanceof Empty && ((TextFieldState) password).validationState instanceof Empty));
    }
}
