/*
 * Suspend lambda that maps a tapped list row back to its loaded country. It scans the view model's
 * countries for the first whose country code equals the row's, offers a CloseWithResult with that
 * country on the event flow, and returns Unit. Rows are matched by country code rather than by
 * their language-suffixed id.
 */
package countryselection;

import app.model.Country2;
import app.payment4.PaymentScreensKt;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectCountryByCode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountrySelectionViewModel2 viewModel;
    public final CountrySelectionListItem listItem;

    public SelectCountryByCode(CountrySelectionViewModel2 viewModel, CountrySelectionListItem listItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listItem = listItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectCountryByCode(this.viewModel, this.listItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke discards whatever invokeSuspend returns and always answers Unit.
        SelectCountryByCode selectCountryByCode = (SelectCountryByCode) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectCountryByCode.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        List countries = this.viewModel.countries;
        // The countries must already be loaded, and a null list fails here.
        Intrinsics.checkNotNull(countries);
        Iterable iterable = (Iterable) countries;
        CountrySelectionListItem selectedItem = this.listItem;
        for (Country2 country : (Iterable<Country2>) iterable) {
            // The first match wins, so if two countries share a code only the earlier one is sent.
            if (Intrinsics.areEqual(country.countryCode, selectedItem.countryCode)) {
                this.viewModel.eventFlow.offer(new CloseWithResult(country));
                return Unit.INSTANCE;
            }
        }
        // Reached only when no loaded country has the row's code, and it throws instead of closing
        // without a result.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
