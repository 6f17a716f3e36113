/*
 * View model for choosing a country dial code. It keeps the full country list, a translated list,
 * the current language and a query state flow that starts empty. It publishes rows through the
 * countries state flow, which starts as an empty list. Initializing starts SearchResultsJob, and
 * loading offers CloseAction on the event flow. FilterCountriesLambda and FindCountryLambda read
 * this object's fields.
 */
package app.screens;

import app.checkout.CountryRepositoryHolder;
import app.checkout.CountryNames;
import app.checkout.LanguageDependencies;

import app.ui.state.BaseViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

import app.analytics.event.ScreenName;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.payment4.PaymentScreensKt;

import tp.AbstractUntypedDecoder;

public final class CountryDialCodeSelectionViewModel extends BaseViewModel {
    /**
     * Read by FindCountryLambda, which requires it to be set before a row is picked.
     */
    public volatile List<app.model.Country2> allCountries;
    public volatile Job job;
    /**
     * Appended after a dash to each row id, so rows built under different languages get different
     * ids.
     */
    public volatile String currentLanguage = "";
    public final CountryRepositoryHolder getAllCountriesUseCase;
    public final LanguageDependencies getLanguageUseCase;
    public final ScreenName screen;
    public final MutableStateFlow query;
    public final MutableStateFlow countries = StateFlowFactory.createStateFlow(EmptyList.INSTANCE);
    public final CountryNames translateCountryNameUseCase;
    /**
     * This field is neither volatile nor initialized here; FilterCountriesLambda fails with a
     * lateinit error while it is still null.
     */
    public List<TranslatedCountry> translatedCountries;

    public CountryDialCodeSelectionViewModel(CountryRepositoryHolder countryRepositoryHolder, LanguageDependencies languageDependencies, CountryNames countryNames) {
        AbstractUntypedDecoder.checkParameterNotNull(countryRepositoryHolder, "getAllCountriesUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(languageDependencies, "getLanguageUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(countryNames, "translateCountryNameUseCase");
        this.getAllCountriesUseCase = countryRepositoryHolder;
        this.getLanguageUseCase = languageDependencies;
        this.translateCountryNameUseCase = countryNames;
        this.screen = ScreenName.CountryDialCodeSelection;
        this.query = StateFlowFactory.createStateFlow("");
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        this.eventFlow.offer(CloseAction.INSTANCE);
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress$default(this, null, null, new SearchResultsJob(this, null), 7);
    }
}
