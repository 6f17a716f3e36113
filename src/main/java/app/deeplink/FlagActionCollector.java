/*
 * Reads a Compose boolean State once per run and calls the stored action only when that read gives
 * true; nothing is collected repeatedly and nothing suspends. invoke builds a fresh copy through
 * create with the same action and state, runs invokeSuspend on it at once with Unit, and returns
 * Unit.
 */
package app.deeplink;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;


/**
 * Suspend block that runs [onFlagTrue] when the observed boolean state is true.
 */
public final class FlagActionCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final State flow;
    public final kotlin.jvm.functions.Function0 onFlagTrue;

    public FlagActionCollector(kotlin.jvm.functions.Function0 action, State flag, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.onFlagTrue = action;
        this.flow = flag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);

        // The cast requires the state to hold a non-null Boolean; a null value fails on unboxing
        // before the action can run.
        if ((Boolean) this.flow.getValue()) {
            this.onFlagTrue.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutine, Object cont) {
        // The first argument only has to pass the CoroutineScope cast, because create ignores it
        // and reuses this object's action and state.
        FlagActionCollector flag = (FlagActionCollector) create((CoroutineScope) coroutine,
                (kotlin.coroutines.Continuation) cont);
        Unit unit = Unit.INSTANCE;
        flag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object event, kotlin.coroutines.Continuation cont) {
        return new FlagActionCollector(this.onFlagTrue, this.flow, cont);
    }
}
