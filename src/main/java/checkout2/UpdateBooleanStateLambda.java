/*
 * Suspend lambda that receives a Boolean and writes it into the payment details view model's
 * isProcessing flow; PaymentDetailsViewModel.onInitialize passes it to showWithCallbacks.
 */
package checkout2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

public final class UpdateBooleanStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isEnabled;
    public final PaymentDetailsViewModel viewModel;

    public UpdateBooleanStateLambda(PaymentDetailsViewModel paymentDetailsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UpdateBooleanStateLambda updateBooleanStateLambda = new UpdateBooleanStateLambda(this.viewModel, continuation2);
        // The boolean is unboxed into the new instance's field, so a null argument throws
        // NullPointerException here.
        updateBooleanStateLambda.isEnabled = ((Boolean) obj).booleanValue();
        return updateBooleanStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and boxed again, so a non-Boolean fails with ClassCastException
        // before create runs.
        return ((UpdateBooleanStateLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean enabled = this.isEnabled;
        // setValue replaces the value outright; a StateFlow emits nothing when the new value
        // equals the current one.
        this.viewModel.isProcessing.setValue(enabled);
        return Unit.INSTANCE;
    }
}
