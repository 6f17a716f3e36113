/*
 * Two-argument suspend lambda that receives a Boolean and writes it to
 * PackageSelectionViewModel.isNextEnabled. onInitialize hands it to showWithCallbacks alongside
 * LoadBundleLambda; each call runs on a fresh instance made by create, which carries the Boolean.
 */
package app.packageselection;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed argument for this invocation; set only by create on the new instance, so the
     * template keeps its default false.
     */
    public boolean isSelected;
    public final PackageSelectionViewModel viewModel;

    public ObserveSelectionLambda(PackageSelectionViewModel packageSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = packageSelectionViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveSelectionLambda observeSelectionLambda = new ObserveSelectionLambda(this.viewModel, continuation);
        // The argument must be a non-null Boolean; a null fails on unboxing and another type fails
        // on the cast.
        observeSelectionLambda.isSelected = ((Boolean) obj).booleanValue();
        return observeSelectionLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ObserveSelectionLambda observeSelectionLambda = (ObserveSelectionLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeSelectionLambda.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returns, unlike the one-argument lambdas, which
        // return their flow.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean selected = this.isSelected;
        // Example: receiving false sets isNextEnabled to false, replacing its initial TRUE.
        this.viewModel.isNextEnabled.setValue(Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
