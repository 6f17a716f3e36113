/*
 * Suspend block that turns the view model's translated countries into dial-code rows for the
 * current query. An empty query keeps the whole list; otherwise only countries whose name matches
 * are kept, in their original order. Each kept country becomes a CountryDialCodeItem, and the list
 * of rows is the block's result. Nothing in it suspends.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.text.StringsKt;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import hashing.BooleanHasher;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tp.AbstractUntypedDecoder;

public final class FilterCountriesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryDialCodeSelectionViewModel viewModel;

    public FilterCountriesLambda(CountryDialCodeSelectionViewModel countryDialCodeSelectionViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = countryDialCodeSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterCountriesLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once,
        // returning the list of rows.
        return ((FilterCountriesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        String query = (String) this.viewModel.query.getValue();
        // An empty query reuses the stored list as it is, with no copy and no filtering.
        if (query.length() == 0) {
            iterable = this.viewModel.translatedCountries;
            // translatedCountries must be filled first; while it is null, this throws through
            // throwLateinitError.
            if (iterable == null) {
                AbstractUntypedDecoder.throwLateinitError("translatedCountries");
                throw null;
            }
        } else {
            List list = this.viewModel.translatedCountries;
            if (list == null) {
                AbstractUntypedDecoder.throwLateinitError("translatedCountries");
                throw null;
            }
            Iterable iterable2 = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            // With query "ger", Germany and Algeria pass and France is skipped, since case is
            // ignored.
            for (Object country : iterable2) {
                // A country is kept when its name contains the query, ignoring case.
                if (StringsKt.contains(((TranslatedCountry) country).name, query, true)) {
                    arrayList.add(country);
                }
            }
            iterable = arrayList;
        }
        Iterable<TranslatedCountry> iterable3 = iterable;
        final CountryDialCodeSelectionViewModel countryDialCodeSelectionViewModel = this.viewModel;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
        for (final TranslatedCountry translatedCountry : iterable3) {
            // The row id is the country id, a dash and currentLanguage, so id "12" with language
            // "de" gives "12-de". Name, country code and dial code are copied unchanged.
            arrayList2.add(new CountryDialCodeItem(BooleanHasher.concat(translatedCountry.id, "-", countryDialCodeSelectionViewModel.currentLanguage), translatedCountry.name, translatedCountry.countryCode, translatedCountry.dialCode));
        }
        return arrayList2;
    }
}
