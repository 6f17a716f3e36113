/*
 * View model for the settings screen. It holds the use cases it is built with and the state flows
 * and event channels the screen observes. The constructor requires every dependency to be non-null
 * and starts each flow in a hidden or empty state. onInitialize launches the blocks from
 * loadLanguages and checkBiometricAvailability, and pairs fetchSelectedCountry with
 * CollectSelectedCountry. load sends BackAction to the view.
 */
package app.ui.settings;

import java.util.List;

import app.analytics.event.ScreenName;

import app.checkout.BiometricLoginChecker;
import app.checkout.BiometricsAccessor;
import app.checkout.BiometricsManagerHolder;
import app.checkout.BiometricsSyncer;
import app.checkout.FeedPresenter;
import app.checkout.LanguageDependencies;
import app.checkout.LanguageUpdater;
import app.checkout.LocaleProvider;
import app.checkout.ObserveSelectedCountryUseCase;
import app.checkout.SetSelectedCountryUseCase;
import app.checkout.SettingsSnapshotBuilder;
import app.checkout.ThemeModeHolder;

import app.payment4.PaymentScreensKt;

import app.settings3.ToastFeedback;

import app.startup.AppActions;

import app.ui.composables.HiddenLanguageState;
import app.ui.composables.HiddenThemeState;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import wj.EventBus;

public final class SettingsViewModel extends BaseViewModel {

   public final ObserveSelectedCountryUseCase observeSelectedCountryUseCase;
   public final SetSelectedCountryUseCase setSelectedCountryUseCase;
   public final BiometricsManagerHolder getBiometricLoginStateUseCase;
   public final BiometricsAccessor disableBiometricsLoginUseCase;
   public final BiometricsSyncer enableBiometricsLoginUseCase;
   public final ToastFeedback toastHelper;
   public final LocaleProvider getProfileUseCase;
   public final LanguageUpdater setLanguageUseCase;
   public final LanguageDependencies getLanguageUseCase;
   public final AppActions languageSetNotifier;
   public final BiometricLoginChecker shouldShowBiometricsSettingsUseCase;
   public final ThemeModeHolder setThemeModeUseCase;
   public final FeedPresenter getThemeModeUseCase;
   public final SettingsSnapshotBuilder sendSystemSettingsSetEventUseCase;
   public final ScreenName screen;
   /**
    * Starts null and receives CountrySelectionButtonData, or null, from CollectSelectedCountry.
    */
   public final MutableStateFlow selectedLanguageState;
   public final MutableStateFlow themeModeState;
   /**
    * Starts as HiddenState.instance, so the toggle begins hidden until another ToggleState such as
    * VisibleState is set.
    */
   public final MutableStateFlow selectedThemeState;
   /**
    * Starts hidden. ComputeSelectedLanguageIndex replaces it with a VisibleLanguageState carrying
    * the selected position and the buttons.
    */
   public final MutableStateFlow languageRadioState;
   public final MutableStateFlow themeRadioState;
   public final Channel navigationEvents;
   public final Channel toastEvents;
   public final Channel loadingEvents;
   /**
    * The constructor leaves radioButtonModels and selectedLanguageCode null.
    * ComputeSelectedLanguageIndex throws through throwLateinitError if it reads either while it is
    * still null, so they must be assigned first.
    */
   public List<LanguageRadioButtonModel> radioButtonModels;
   public String selectedLanguageCode;

   public SettingsViewModel(
       ObserveSelectedCountryUseCase observeSelectedCountryUseCase,
       SetSelectedCountryUseCase setSelectedCountryUseCase,
       BiometricsManagerHolder getBiometricLoginStateUseCase,
       BiometricsAccessor disableBiometricsLoginUseCase,
       BiometricsSyncer enableBiometricsLoginUseCase,
       ToastFeedback toastHelper,
       LocaleProvider getProfileUseCase,
       LanguageUpdater setLanguageUseCase,
       LanguageDependencies getLanguageUseCase,
       AppActions languageSetNotifier,
       BiometricLoginChecker shouldShowBiometricsSettingsUseCase,
       ThemeModeHolder setThemeModeUseCase,
       FeedPresenter getThemeModeUseCase,
       SettingsSnapshotBuilder sendSystemSettingsSetEventUseCase) {
      super();
      // Every dependency is checked before any field is stored, so a null argument fails before
      // the object holds partial state.
      AbstractUntypedDecoder.checkParameterNotNull(observeSelectedCountryUseCase, "observeSelectedCountryUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(setSelectedCountryUseCase, "setSelectedCountryUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(getBiometricLoginStateUseCase, "getBiometricLoginStateUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(disableBiometricsLoginUseCase, "disableBiometricsLoginUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(enableBiometricsLoginUseCase, "enableBiometricsLoginUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(toastHelper, "toastHelper");
      AbstractUntypedDecoder.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(setLanguageUseCase, "setLanguageUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(getLanguageUseCase, "getLanguageUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(languageSetNotifier, "languageSetNotifier");
      AbstractUntypedDecoder.checkParameterNotNull(shouldShowBiometricsSettingsUseCase, "shouldShowBiometricsSettingsUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(setThemeModeUseCase, "setThemeModeUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(getThemeModeUseCase, "getThemeModeUseCase");
      AbstractUntypedDecoder.checkParameterNotNull(sendSystemSettingsSetEventUseCase, "sendSystemSettingsSetEventUseCase");
      this.observeSelectedCountryUseCase = observeSelectedCountryUseCase;
      this.setSelectedCountryUseCase = setSelectedCountryUseCase;
      this.getBiometricLoginStateUseCase = getBiometricLoginStateUseCase;
      this.disableBiometricsLoginUseCase = disableBiometricsLoginUseCase;
      this.enableBiometricsLoginUseCase = enableBiometricsLoginUseCase;
      this.toastHelper = toastHelper;
      this.getProfileUseCase = getProfileUseCase;
      this.setLanguageUseCase = setLanguageUseCase;
      this.getLanguageUseCase = getLanguageUseCase;
      this.languageSetNotifier = languageSetNotifier;
      this.shouldShowBiometricsSettingsUseCase = shouldShowBiometricsSettingsUseCase;
      this.setThemeModeUseCase = setThemeModeUseCase;
      this.getThemeModeUseCase = getThemeModeUseCase;
      this.sendSystemSettingsSetEventUseCase = sendSystemSettingsSetEventUseCase;
      this.screen = ScreenName.Settings;
      this.selectedLanguageState = StateFlowFactory.create((Object)null);
      this.themeModeState = StateFlowFactory.create("");
      this.selectedThemeState = StateFlowFactory.create(HiddenState.instance);
      this.languageRadioState = StateFlowFactory.create(HiddenLanguageState.HIDDEN);
      this.themeRadioState = StateFlowFactory.create(HiddenThemeState.HIDDEN);
      this.navigationEvents = EventBus.newChannel();
      this.toastEvents = EventBus.newChannel();
      this.loadingEvents = EventBus.newChannel();
   }

   @Override
   public final ScreenName getScreenName() {
      return this.screen;
   }

   @Override
   public final void onInitialize() {
      PaymentScreensKt.launchWithProgress(
          this,
          null,
          null,
          LoadLanguagesCoroutineKt.loadLanguages(this),
          7);
      // The block from fetchSelectedCountry is paired with a CollectSelectedCountry built with no
      // continuation, which writes each received Country2 into selectedLanguageState.
      PaymentScreensKt.showWithCallbacks(
          this,
          FetchCoroutineKt.fetchSelectedCountry(this),
          null,
          new CollectSelectedCountry(this, null),
          14);
      PaymentScreensKt.launchWithProgress(
          this,
          null,
          null,
          BiometricAvailabilityCoroutineKt.checkBiometricAvailability(this),
          7);
   }

   @Override
   public final void load() {
      // The shared BackAction instance is sent as the view event, and since all BackAction values
      // are equal, observers can match it by equality.
      BackAction back = BackAction.instance;
      this.sendViewEvent(back);
   }
}
