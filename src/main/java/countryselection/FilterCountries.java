/*
 * Suspend lambda that turns the view model's translated countries and current search query into
 * list rows. It reads the query once. It keeps every country when the query is empty, or otherwise
 * only those whose translated name contains the query, ignoring case. Each kept country is mapped
 * to a CountrySelectionListItem. It never suspends and returns the built list as its result.
 */
package countryselection;

import app.payment4.PaymentScreensKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import hashing.BooleanHasher;

public final class FilterCountries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountrySelectionViewModel2 viewModel;

    public FilterCountries(CountrySelectionViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model, and the value argument is
        // ignored.
        return new FilterCountries(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance and runs it immediately with Unit as the resume value.
        return ((FilterCountries) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        PaymentScreensKt.rethrowFailure(result);
        // The query is read only once, so a change made during this pass does not affect it.
        String value = (String) this.viewModel.searchQuery.getValue();
        List filtered;
        // An empty query keeps the full translated list
        if (value.length() == 0) {
            filtered = this.viewModel.translatedCountries;
            if (filtered == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translatedCountries");
                throw null;
            }
        } else {
            List translated = this.viewModel.translatedCountries;
            if (translated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translatedCountries");
                throw null;
            }
            Iterable iterable = (Iterable) translated;
            ArrayList matches = new ArrayList<>();
            for (Object item : iterable) {
                Object translatedItem;
                Object element = translatedItem = item;
                // Case-insensitive substring match. For example, the query "ger" keeps both
                // "Germany" and "Algeria".
                if (StringsKt.contains(((TranslatedCountry) translatedItem).name, value, true)) {
                    matches.add(element);
                }
            }
            filtered = matches;
        }
        Iterable iterable = (Iterable) filtered;
        CountrySelectionViewModel2 currentViewModel = this.viewModel;
        // The initial capacity is the source size, or 10 when the source is not a Collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Item ids join the country id with the current language code
        for (TranslatedCountry country : (Iterable<TranslatedCountry>) iterable) {
            // For example, country id "de" with language "en" gives the row id "de-en". A null
            // translated name fails here because CountrySelectionListItem rejects null names.
            items.add(new CountrySelectionListItem(BooleanHasher.concat(country.id, "-", currentViewModel.languageCode), country.name, country.countryCode));
        }
        return items;
    }
}
