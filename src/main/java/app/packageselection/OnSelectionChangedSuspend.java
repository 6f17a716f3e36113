/*
 * Suspend callback that PackageSelectionViewModel.onInitialize passes as the first lambda to
 * launchWithProgress, alongside an ErrorPresenterRef and an ItemListLoader. Each call builds a new
 * instance through create, stores the unboxed Boolean on it and runs invokeSuspend straight
 * through, since the body has no suspension point.
 */
package app.packageselection;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * This callback takes two arguments, a value and a continuation. It copies the Boolean it receives
 * into the view model's isLoading flow.
 */
public final class OnSelectionChangedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-invocation copy of the argument; the template instance built in onInitialize keeps its
     * default false.
     */
    public boolean isSelected;
    public final PackageSelectionViewModel viewModel;

    public OnSelectionChangedSuspend(PackageSelectionViewModel packageSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        OnSelectionChangedSuspend onSelectionChangedSuspend = new OnSelectionChangedSuspend(this.viewModel, continuation);
        onSelectionChangedSuspend.isSelected = ((Boolean) obj).booleanValue();
        return onSelectionChangedSuspend;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The Boolean is unboxed and reboxed before create, so a null argument fails here rather
        // than later.
        OnSelectionChangedSuspend onSelectionChangedSuspend = (OnSelectionChangedSuspend) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        onSelectionChangedSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean selected = this.isSelected;
        // Example: true moves isLoading from its initial FALSE to TRUE; the value is written as
        // given, with no comparison to the old one.
        this.viewModel.isLoading.setValue(Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
