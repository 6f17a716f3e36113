/*
 * Coroutine body that receives a Throwable and publishes it to CdpViewModel.viewState, wrapped in
 * ErrorState. create stores the value, invoke runs a fresh instance once, and invokeSuspend sets
 * the state without suspending.
 */
package app.earn;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final CdpViewModel viewModelState;

    public ErrorCollector(CdpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCollector collector = new ErrorCollector(this.viewModelState, continuation);
        collector.error = value;
        return collector;
    }

    @Override
    public final Object invoke(Object paramThrowable, Object obj) {
        // The argument is cast to Throwable, so any other type fails with ClassCastException
        // before create runs.
        ErrorCollector collector = (ErrorCollector) create((Throwable) paramThrowable, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable e = (Throwable) this.error;
        // ErrorState rejects null, so a null error stored by create fails here rather than
        // producing an error state.
        this.viewModelState.viewState.setValue(new ErrorState(e));
        return Unit.INSTANCE;
    }
}
