/*
 * Suspend lambda that, when run, maps the forgot-password model's errors flow to a Boolean flow.
 * The value is true while the field's validationState is an Empty instance and false for any other
 * state. invoke creates a fresh instance for the given continuation and runs its body once. The
 * body returns the mapped flow without collecting it; because map is lazy, the test runs only when
 * a collector subscribes, and again on each new state.
 */
package feature.forgotpassword;

import app.ui.input.TextFieldState;
import app.ui.input.Empty;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

public final class EmailFlowMapper extends SuspendLambda implements Function1<Object, Object> {
    public final ForgotPasswordViewModel viewModel;

    public EmailFlowMapper(ForgotPasswordViewModel forgotPasswordViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmailFlowMapper(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmailFlowMapper) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Whether the typed e-mail is valid (the submit button's state).
        return FlowKt.map(this.viewModel.errors, (state, continuation) -> Boolean.valueOf(((TextFieldState) state).validationState instanceof Empty));
    }
}
