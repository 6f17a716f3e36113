package app.packageselection;

import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import functions.Callback;

import intrinsics.CoroutineSingletons;

/**
 * Despite the field name, the Boolean it receives is written to isLoading and does not mark any
 * selection.
 */
public final class ObserveSelectionLambda extends SuspendLambda implements Callback {
    public boolean isSelected;
    public final PackageSelectionViewModel viewModel;

    public ObserveSelectionLambda(PackageSelectionViewModel packageSelectionViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ObserveSelectionLambda observeSelectionLambda = new ObserveSelectionLambda(this.viewModel, continuation);
        // Unboxing means a null or non-Boolean argument throws here.
        observeSelectionLambda.isSelected = ((Boolean) obj).booleanValue();
        return observeSelectionLambda;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj, Object continuation) {
        ObserveSelectionLambda observeSelectionLambda = (ObserveSelectionLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        observeSelectionLambda.invokeSuspend(unit);
        // invokeSuspend always returns Unit without suspending, so its result is dropped.
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean selected = this.isSelected;
        this.viewModel.isLoading.updateValue(Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
