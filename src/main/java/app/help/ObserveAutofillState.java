/*
 * Coroutine block that, once started with a CoroutineScope, begins collecting the source flow in
 * that scope and hands each emission to a ReferenceInvoker built around the view. The flow goes to
 * CoroutineUtilsKt.collectInScope through a PassthroughErrorSuspend, whose body simply returns
 * that same flow. The scope is passed through create into the value field, and invokeSuspend reads
 * it back from there.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.seltavan.common.CoroutineUtilsKt;
import app.scroll.ReferenceInvoker;

public final class ObserveAutofillState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.platform.n2_2 view;
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Holds the CoroutineScope given to create. invokeSuspend casts it back, so it must be set
     * before the block runs.
     */
    public Object value;

    public ObserveAutofillState(androidx.compose.ui.platform.n2_2 view, kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.source = flow;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ObserveAutofillState observeAutofillState;
        observeAutofillState = new ObserveAutofillState(this.view, this.source, continuation);
        // Without this assignment the new instance's invokeSuspend would cast null as its scope.
        observeAutofillState.value = object;
        return observeAutofillState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh copy bound to the given scope and runs it at once. Unit is
        // returned whatever invokeSuspend yields.
        ObserveAutofillState observeAutofillState = (ObserveAutofillState)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        observeAutofillState.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        // The view is wrapped with the argument 1 and is not used directly here.
        CoroutineUtilsKt.collectInScope(new PassthroughErrorSuspend(this.source, null), coroutineScope, new ReferenceInvoker(this.view, 1));
        return Unit.INSTANCE;
    }
}
