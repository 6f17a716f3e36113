package app.packageselection;

import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import functions.Callback;

import intrinsics.CoroutineSingletons;

/**
 * This callback takes two arguments, a value and a continuation. It copies the Boolean it receives
 * into the view model's isNextEnabled flow.
 */
public final class OnSelectionChangedSuspend extends SuspendLambda implements Callback {
    public boolean isSelected;
    public final PackageSelectionViewModel viewModel;

    public OnSelectionChangedSuspend(PackageSelectionViewModel packageSelectionViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        OnSelectionChangedSuspend onSelectionChangedSuspend = new OnSelectionChangedSuspend(this.viewModel, continuation);
        // Unboxing means a null or non-Boolean argument throws here.
        onSelectionChangedSuspend.isSelected = ((Boolean) obj).booleanValue();
        return onSelectionChangedSuspend;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj, Object continuation) {
        OnSelectionChangedSuspend onSelectionChangedSuspend = (OnSelectionChangedSuspend) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit and never suspends, so its result can be dropped and
        // Unit returned directly.
        onSelectionChangedSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean selected = this.isSelected;
        this.viewModel.isNextEnabled.updateValue(Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
