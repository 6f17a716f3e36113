/*
 * View model for the first-run country selection screen, reporting
 * ScreenName.FirstTimeUserJourneyCountrySelection. It keeps the current selection in countryState,
 * which starts null, and a search query that starts empty. onInitialize starts
 * FetchRecipientCoroutine through launchWithProgress, and load offers the default country
 * navigation onto eventFlow.
 */
package app.selection;

import app.analytics.event.ScreenName;

import app.checkout.CountryLoader;
import app.checkout.SetSelectedCountryUseCase;

import wj.EventBus;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import app.verification2.ErrorPresenterRef;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import profile.edit.CountrySelectionState;

public final class CountrySelectionViewModel extends BaseViewModel {
    public final CountryLoader getCountryUseCase;
    public final SetSelectedCountryUseCase setCountryUseCase;
    public final ScreenName screenName;
    public final MutableStateFlow<CountrySelectionState> countryState;
    public final MutableStateFlow searchQuery;
    public final Channel eventChannel;

    public CountrySelectionViewModel(CountryLoader getSelectedCountryUseCase, SetSelectedCountryUseCase setSelectedCountryUseCase) {
        Intrinsics.checkNotNullParameter(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        Intrinsics.checkNotNullParameter(setSelectedCountryUseCase, "setSelectedCountryUseCase");
        this.getCountryUseCase = getSelectedCountryUseCase;
        this.setCountryUseCase = setSelectedCountryUseCase;
        this.screenName = ScreenName.FirstTimeUserJourneyCountrySelection;
        // Because this starts at null, ConfirmCountryCoroutine keeps it null until some other
        // write supplies a first state.
        this.countryState = StateFlowKt.MutableStateFlow(null);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.eventChannel = EventBus.newChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public final void onInitialize() {
        // Hands FetchRecipientCoroutine and an ErrorPresenterRef, both bound to this view model,
        // to launchWithProgress.
        PaymentScreensKt.launchWithProgress$default(this, null, new ErrorPresenterRef(this, 18), new FetchRecipientCoroutine(this, null), 5);
    }

    @Override
    public final void load() {
        this.eventFlow.offer(CountrySelectionNavigation.DEFAULT_INSTANCE);
    }
}
