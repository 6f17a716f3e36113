/*
 * Handler that wraps each emitted EmailMismatchResult in a VisibleVisibility and stores it in the
 * given MutableState. It is the collector side that CollectorLauncher pairs with
 * LoadSourceFlowCoroutine.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.help.EmailMismatchResult;
import app.help.VisibleVisibility;

public final class StateWrapperCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value from create until invokeSuspend consumes it.
     */
    public Object pendingValue;
    public final MutableState state;

    public StateWrapperCollector(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateWrapperCollector stateWrapperCollector = new StateWrapperCollector(this.state, continuation);
        stateWrapperCollector.pendingValue = obj;
        return stateWrapperCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values that are not an EmailMismatchResult fail this cast with ClassCastException.
        return ((StateWrapperCollector) create((EmailMismatchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        EmailMismatchResult result2 = (EmailMismatchResult) pendingValue;
        VisibleVisibility visibleState = new VisibleVisibility(result2);
        // Each emission replaces the state's value with a new wrapper, so readers of the state see
        // only the latest result.
        this.state.setValue(visibleState);
        return Unit.INSTANCE;
    }
}
