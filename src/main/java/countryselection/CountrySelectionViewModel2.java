/*
 * View model for the country selection screen. It starts LoadCountriesCoroutine on initialize and
 * exposes the search query and the filtered rows as state flows, which start as an empty query and
 * an empty list. The loaded countries, their translations and the language code are kept in fields
 * that FilterCountries and SelectCountryByCode read. load emits CloseCountrySelection on the event
 * flow.
 */
package countryselection;

import app.analytics.event.ScreenName;
import app.checkout.CountryNames;
import app.checkout.CountryRepositoryHolder;
import app.checkout.LanguageDependencies;
import app.model.Country2;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CountrySelectionViewModel2 extends BaseViewModel {
    public final ScreenName screen;
    public final CountryRepositoryHolder getAllCountriesUseCase;
    public final LanguageDependencies getLanguageUseCase;
    public final CountryNames translateCountryNameUseCase;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow filteredCountries;
    /**
     * Null until the countries are loaded. SelectCountryByCode asserts it is non-null, so
     * selecting a row before loading fails.
     */
    public volatile List<Country2> countries;
    /**
     * Not set in the constructor. FilterCountries throws an uninitialized-property error if it
     * runs before this field is assigned.
     */
    public List<TranslatedCountry> translatedCountries;
    /**
     * Starts as an empty string and becomes the suffix of every list row id that FilterCountries
     * builds.
     */
    public volatile String languageCode;
    public volatile Job loadJob;

    public CountrySelectionViewModel2(CountryRepositoryHolder getAllCountriesUseCase, LanguageDependencies getLanguageUseCase, CountryNames translateCountryNameUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getAllCountriesUseCase, "getAllCountriesUseCase");
        Intrinsics.checkNotNullParameter(getLanguageUseCase, "getLanguageUseCase");
        Intrinsics.checkNotNullParameter(translateCountryNameUseCase, "translateCountryNameUseCase");
        this.getAllCountriesUseCase = getAllCountriesUseCase;
        this.getLanguageUseCase = getLanguageUseCase;
        this.translateCountryNameUseCase = translateCountryNameUseCase;
        this.screen = ScreenName.CountrySelection;
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.filteredCountries = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.languageCode = "";
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, null, new LoadCountriesCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
        CloseCountrySelection event = CloseCountrySelection.INSTANCE;
        this.eventFlow.offer(event);
    }
}
