/*
 * Pushes each boolean it is handed into the view model's chipperVisible flow. invoke unboxes the
 * value, create copies it into the visible field of a fresh instance, and invokeSuspend writes
 * that field to the flow without suspending, then returns Unit.
 */
package app.melviren;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Writes each received boolean into the view model's chipper visibility flow.
 */
public final class ChipVisibilityCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MelviRenFormViewModel viewModel;
    /**
     * Mutable because create assigns it after construction; invokeSuspend reads it from the fresh
     * copy, never from the template instance.
     */
    public boolean visible;

    public ChipVisibilityCollector(MelviRenFormViewModel viewModel, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        boolean visible = this.visible;
        this.viewModel.chipperVisible.setValue(visible);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        // A null or non-Boolean argument fails here with a cast or unboxing exception, before any
        // write to the flow.
        boolean visible = (Boolean) value;
        ChipVisibilityCollector chipper = (ChipVisibilityCollector)
                create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) cont);
        Unit unit = Unit.INSTANCE;
        chipper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ChipVisibilityCollector chipper = new ChipVisibilityCollector(this.viewModel, continuation);
        chipper.visible = (Boolean) value;
        return chipper;
    }
}
