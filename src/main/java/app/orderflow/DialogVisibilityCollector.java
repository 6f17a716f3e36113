/*
 * Coroutine callback that copies each Boolean it receives into
 * StaticContentViewModel.dialogVisible; StaticContentViewModel.onInitialize attaches a fresh
 * instance through launchWithProgress.
 */
package app.orderflow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

public final class DialogVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the invoke argument; an instance made only by the constructor holds
     * false.
     */
    public boolean visible;

    public DialogVisibilityCollector(
            StaticContentViewModel viewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final StaticContentViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogVisibilityCollector collector = new DialogVisibilityCollector(viewModel, continuation);
        collector.visible = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean bool = ((Boolean) p1).booleanValue();
        Continuation continuation = (Continuation) p2;
        // Each call runs on a new instance from create, so the stored flag belongs to that run
        // alone.
        return ((DialogVisibilityCollector) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        boolean visible = this.visible;
        // Both true and false are written, unlike ReorderToastCollector, which acts only on true,
        // so the dialog flow follows every value received.
        viewModel.dialogVisible.setValue(Boolean.valueOf(visible));
        return Unit.INSTANCE;
    }
}
