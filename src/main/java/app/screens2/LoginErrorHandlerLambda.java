/*
 * Suspend error handler for the login view model. create stores the incoming throwable in error on
 * a fresh instance, and invokeSuspend hands it to setError without changing any flow itself.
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

public final class LoginErrorHandlerLambda extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    /**
     * Typed as Object because create receives the throwable untyped; invokeSuspend casts it back.
     */
    public Object error;
    public final LoginViewModel viewModel;

    public LoginErrorHandlerLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        LoginErrorHandlerLambda loginErrorHandlerLambda = new LoginErrorHandlerLambda(this.viewModel, continuation);
        loginErrorHandlerLambda.error = obj;
        return loginErrorHandlerLambda;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Throwable throwable, @Nullable Continuation<? super Unit> continuation) {
        // Every failure runs on a new instance built by create, so separate errors never share the
        // error field.
        return ((LoginErrorHandlerLambda) create(throwable, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable throwable = (Throwable) this.error;
        this.viewModel.setError(throwable);
        return Unit.INSTANCE;
    }
}
