/*
 * Two-argument suspend lambda that takes a Boolean and a continuation and copies the Boolean into
 * a PhoneEditViewModel's isLoading; PhoneEditViewModel.onInitialize passes it to
 * showWithCallbacks.
 */
package app.phone2;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedCountryEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final PhoneEditViewModel viewModel;

    public SelectedCountryEffect(PhoneEditViewModel phoneEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedCountryEffect updatePhoneNumber = new SelectedCountryEffect(this.viewModel, continuation);
        // Unboxes the argument, so anything other than a non-null Boolean throws an exception
        // here.
        updatePhoneNumber.flag = ((Boolean) obj).booleanValue();
        return updatePhoneNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and reboxes the first argument, then runs a new copy with Unit as the resume
        // value; invoke(true, c) leaves isLoading true.
        return ((SelectedCountryEffect) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Set only after rethrowFailure returns; the effect never suspends and always returns
        // Unit.
        this.viewModel.isLoading.setValue(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
