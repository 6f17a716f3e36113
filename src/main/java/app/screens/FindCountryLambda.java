/*
 * Suspend block run when a dial-code row is picked. It finds the first country in the view model's
 * full list whose country code equals the row's, and offers a SelectedCountry for it on the view
 * model's event flow. Matching uses the country code only, so the row's id, name and dial code
 * play no part.
 */
package app.screens;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.model.Country2;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tp.AbstractUntypedDecoder;

public final class FindCountryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryDialCodeItem item;
    public final CountryDialCodeSelectionViewModel viewModel;

    public FindCountryLambda(CountryDialCodeSelectionViewModel countryDialCodeSelectionViewModel, CountryDialCodeItem countryDialCodeItem, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = countryDialCodeSelectionViewModel;
        this.item = countryDialCodeItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FindCountryLambda(this.viewModel, this.item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns Unit, dropping whatever invokeSuspend gives back.
        FindCountryLambda findCountryLambda = (FindCountryLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        findCountryLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        List list = this.viewModel.allCountries;
        // allCountries must already be loaded; a null list stops here before any search.
        AbstractUntypedDecoder.checkNotNull(list);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // With no matching country this throws NoSuchElementException, and no event is
                // offered.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            obj = it.next();
            // The loop stops at the first match, so if two countries share a code, the earlier one
            // in the list is chosen.
            if (AbstractUntypedDecoder.objectsEqual(((Country2) obj).countryCode, this.item.countryCode)) {
                break;
            }
        }
        this.viewModel.eventFlow.offer(new SelectedCountry((Country2) obj));
        return Unit.INSTANCE;
    }
}
