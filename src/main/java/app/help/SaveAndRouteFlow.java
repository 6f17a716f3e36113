/*
 * Coroutine block that, once started with a CoroutineScope, collects the source flow in that
 * scope. Each emission is handed to a ScopedLaunchCoroutine built from the same scope, the onSaved
 * callback and the MainActivity. The scope is passed in through create and stored in value, and
 * invokeSuspend reads it back. The flow reaches collectInScope wrapped in ShareSourceFlowLambda.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.seltavan.common.CoroutineUtilsKt;

import com.seltavan.shop.ui.main.MainActivity;

public final class SaveAndRouteFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Callback handed on to ScopedLaunchCoroutine. In SavePasswordCredential the same kind of
     * callback receives the Credentials after a save attempt.
     */
    public final Function1 onSaved;
    public final MainActivity context;
    public Object value;

    public SaveAndRouteFlow(kotlinx.coroutines.flow.Flow flow, Function1 onSaved, MainActivity context, Continuation continuation) {
        super(2, continuation);
        this.source = flow;
        this.onSaved = onSaved;
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SaveAndRouteFlow saveAndRouteFlow;
        saveAndRouteFlow = new SaveAndRouteFlow(this.source, this.onSaved, this.context, continuation);
        // This assignment must happen here, because invokeSuspend casts value as its scope.
        saveAndRouteFlow.value = object;
        return saveAndRouteFlow;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveAndRouteFlow saveAndRouteFlow = (SaveAndRouteFlow)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        saveAndRouteFlow.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The collecting scope is also passed to the per-emission handler, so launches from the
        // handler share this scope.
        CoroutineUtilsKt.collectInScope(new ShareSourceFlowLambda(this.source, null), coroutineScope, new ScopedLaunchCoroutine(coroutineScope, this.onSaved, this.context));
        return unit;
    }
}
