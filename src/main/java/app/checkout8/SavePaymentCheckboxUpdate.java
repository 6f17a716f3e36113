/*
 * Two-argument suspend lambda that writes a Boolean into VoucherPinViewModel.saveCheckboxState;
 * the view model registers it through PaymentScreensKt.showWithCallbacks. create copies the
 * Boolean into checked, and invoke then runs the body at once, and the body never suspends.
 */
package app.checkout8;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SavePaymentCheckboxUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read once by invokeSuspend.
     */
    public boolean checked;
    public final VoucherPinViewModel viewModel;

    public SavePaymentCheckboxUpdate(VoucherPinViewModel voucherPinViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = voucherPinViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SavePaymentCheckboxUpdate savePaymentCheckboxUpdate = new SavePaymentCheckboxUpdate(this.viewModel, continuation2);
        // Unboxing throws if the argument is null or is not a Boolean.
        savePaymentCheckboxUpdate.checked = ((Boolean) obj).booleanValue();
        return savePaymentCheckboxUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePaymentCheckboxUpdate savePaymentCheckboxUpdate = (SavePaymentCheckboxUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, and invoke always returns Unit.
        savePaymentCheckboxUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Example: invoking with true sets saveCheckboxState to TRUE, replacing the initial FALSE.
        this.viewModel.saveCheckboxState.setValue(Boolean.valueOf(this.checked));
        return Unit.INSTANCE;
    }
}
