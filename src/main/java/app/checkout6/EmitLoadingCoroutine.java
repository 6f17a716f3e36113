/*
 * One-argument suspend lambda bound to a SavedPaymentViewModel. Each run builds an
 * IndexedFlowCollector2 over the view model's stateFlow and returns it as the result, without
 * suspending.
 */
package app.checkout6;

import app.checkout4.IndexedFlowCollector2;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmitLoadingCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SavedPaymentViewModel viewModel;

    public EmitLoadingCoroutine(SavedPaymentViewModel savedPaymentViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = savedPaymentViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // create copies only the view model, so every run starts from a fresh instance.
        return new EmitLoadingCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a new instance on each call and runs it at once with Unit as the resume value.
        return ((EmitLoadingCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // A new collector object is built on every run; nothing is cached on the view model.
        return new IndexedFlowCollector2(this.viewModel.stateFlow, 15);
    }
}
