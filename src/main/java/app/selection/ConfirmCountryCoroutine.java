/*
 * Suspend lambda that stores a picked Country2 into CountrySelectionViewModel's countryState. The
 * constructor captures the view model and the country, and create makes a fresh copy bound to the
 * same pair for each launch. invoke builds that copy and runs its body at once. The body has no
 * suspension point, so it finishes in one call and returns Unit.
 */
package app.selection;

import app.model.Country2;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import profile.edit.CountrySelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfirmCountryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountrySelectionViewModel this$0;
    public final Country2 $selectedCountry;

    public ConfirmCountryCoroutine(CountrySelectionViewModel countrySelectionViewModel, Country2 country2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = countrySelectionViewModel;
        this.$selectedCountry = country2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmCountryCoroutine(this.this$0, this.$selectedCountry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmCountryCoroutine confirmCountryCoroutine = (ConfirmCountryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously, so invoke can return Unit straight after it because
        // invokeSuspend never suspends.
        confirmCountryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is called before any state change, so if it throws, countryState is left as it was.
        PaymentScreensKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.this$0.countryState;
        // only replaces the selection when one is already present
        mutableStateFlow.setValue(mutableStateFlow.getValue() != null ? new CountrySelectionState(this.$selectedCountry.countryCode, true) : null);
        return Unit.INSTANCE;
    }
}
