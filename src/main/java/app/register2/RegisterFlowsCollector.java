package app.register2;

import java.util.Collection;

import app.auth.FlowBranch;
import app.payment4.PaymentScreensKt;
import collections.ListOps;
import collections.DescriptionBase;
import continuations.SuspendBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.CartItem;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend block with arity 1. Each invoke builds a fresh copy through create, so no run reuses
 * another's instance.
 */
public final class RegisterFlowsCollector extends SuspendBlock implements Function1 {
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
        // Runs the new copy with Unit as its resume value, not this instance.
        return ((RegisterFlowsCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The email and password field states are observed together
        CartItem[] fieldStates = new CartItem[2];
        RegisterViewModel registerViewModel = this.this$0;
        // Keep this order: the email flow goes at index 0 and the password flow at index 1, and
        // the array is passed on by position.
        fieldStates[0] = registerViewModel.emailState;
        fieldStates[1] = registerViewModel.passwordErrors;
        Flow[] visibleFlows = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.listOf(fieldStates))).toArray(new Flow[0]);
        return new FlowBranch(visibleFlows, 9);
    }
}
