/*
 * Two-argument suspend lambda that reacts to a form state value. create stores the value in bonus
 * on a fresh copy, and invokeSuspend sets the view model's isSubmitting to true exactly when that
 * value is an Empty.
 */
package app.coroutine3;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhoneStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object bonus;
    public final PhoneNumberViewModel viewModel;

    public PhoneStateObserver(PhoneNumberViewModel phoneNumberViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = phoneNumberViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhoneStateObserver continuation1 = new PhoneStateObserver(viewModel, continuation);
        continuation1.bonus = obj;
        return continuation1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument is cast to AmountResult, so any other type fails here with a
        // ClassCastException; invokeSuspend's return value is dropped and Unit is returned.
        PhoneStateObserver observer = (PhoneStateObserver) create((AmountResult) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        AmountResult phoneState = (AmountResult) bonus;
        kotlinx.coroutines.flow.MutableStateFlow isSubmitting = viewModel.isSubmitting;
        // Makes a null state throw a NullPointerException rather than letting instanceof quietly
        // yield false.
        phoneState.getClass();
        isSubmitting.setValue(phoneState instanceof Empty);
        return Unit.INSTANCE;
    }
}
