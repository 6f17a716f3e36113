package app.screens2;

import collections.DescriptionBase;

import app.auth.FlowBranch;

import app.flow.Flow;
import app.flow.StateFlow;

import collections.ListOps;

import app.payment4.PaymentScreensKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the source the login screen observes: a FlowBranch over the email field, then the
 * password field.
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
        // Each call creates a new instance bound to the given continuation rather than reusing
        // this one.
        return ((LoginResultLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The order email then password fixes each field's position in the array passed to
        // FlowBranch. Reordering moves them.
        Object fields = DescriptionBase.asList(new StateFlow[]{this.viewModel.emailField, this.viewModel.passwordField});
        return new FlowBranch((Flow[]) ((Collection) ListOps.toList((Iterable) fields)).toArray(new Flow[0]), 6);
    }
}
