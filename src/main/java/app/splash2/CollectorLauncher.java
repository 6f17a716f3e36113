/*
 * Coroutine body that takes a CoroutineScope. It pairs a LoadSourceFlowCoroutine, which reads the
 * StateHolder, with a StateWrapperCollector, which writes the MutableState, and hands both to
 * collectInScope together with the scope. Each invoke builds a fresh instance through create, so
 * the scope travels in collectedValue from create to invokeSuspend.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.help.StateHolder;

import com.seltavan.common.CoroutineUtilsKt;

public final class CollectorLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the CoroutineScope that invokeSuspend later casts back.
     */
    public Object collectedValue;
    public final StateHolder source;
    public final MutableState state;

    public CollectorLauncher(StateHolder source, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectorLauncher continuation2 = new CollectorLauncher(this.source, this.state, continuation);
        continuation2.collectedValue = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or these casts throw
        // ClassCastException.
        return ((CollectorLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        CoroutineScope scope = (CoroutineScope) this.collectedValue;
        LoadSourceFlowCoroutine loadSourceFlowCoroutine = new LoadSourceFlowCoroutine(this.source, null);
        // Both helpers are created with a null continuation. This method neither invokes nor
        // awaits them, and it returns Unit without suspending.
        StateWrapperCollector stateWrapperCollector = new StateWrapperCollector(this.state, null);
        CoroutineUtilsKt.collectInScope(loadSourceFlowCoroutine, scope, stateWrapperCollector);
        return Unit.INSTANCE;
    }
}
