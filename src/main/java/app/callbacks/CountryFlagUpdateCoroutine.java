/*
 * Two-argument suspend lambda that takes a Boolean and writes it into the view model's
 * saveCheckboxState. PaymentFormViewModel.onInitialize passes it to
 * PaymentScreensKt.showWithCallbacks. Each call to create builds a fresh instance holding the
 * flag, and invoke runs that instance's body immediately.
 */
package app.callbacks;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CountryFlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentFormViewModel viewModel;

    public boolean flag;

    public CountryFlagUpdateCoroutine(PaymentFormViewModel paymentFormViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = paymentFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CountryFlagUpdateCoroutine countryFlagUpdateCoroutine = new CountryFlagUpdateCoroutine(this.viewModel, continuation2);
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        countryFlagUpdateCoroutine.flag = ((Boolean) obj).booleanValue();
        return countryFlagUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = ((Boolean) obj).booleanValue();
        Continuation continuation2 = (Continuation) obj2;
        CountryFlagUpdateCoroutine countryFlagUpdateCoroutine = (CountryFlagUpdateCoroutine) create(Boolean.valueOf(z), continuation2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke always returns Unit.
        countryFlagUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to rethrowFailure before any view model state is written.
        PaymentScreensKt.rethrowFailure(obj);
        boolean z = this.flag;
        this.viewModel.saveCheckboxState.setValue(z);
        return Unit.INSTANCE;
    }
}
