/*
 * One-shot coroutine body that, when run, returns a flow combining the view model's emailState and
 * passwordErrors into a single Boolean. The flow is true only when both fields' validation states
 * are Empty. Being built with combine, it emits again whenever either source flow changes.
 */
package app.register2;

import app.payment4.PaymentScreensKt;
import app.ui.input.Empty;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RegisterFlowsCollector extends SuspendLambda implements Function1<Object, Object> {
    public final RegisterViewModel this$0;

    public RegisterFlowsCollector(RegisterViewModel registerViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.this$0 = registerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new RegisterFlowsCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance bound to the same view model and runs it once with
        // Unit.
        return ((RegisterFlowsCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Example: if the email state is Empty but the password state holds an error, the flow
        // yields false. Once the password state also becomes Empty, it yields true.
        PaymentScreensKt.rethrowFailure(obj);
        // The email and password field states are observed together: both must be valid.
        return FlowKt.combine(this.this$0.emailState, this.this$0.passwordErrors, (email, password, continuation) ->
            Boolean.valueOf(email.validationState instanceof Empty && password.validationState instanceof Empty));
    }
}
