/*
 * View model for the edit-profile screen. It keeps the image state, three text field validation
 * states, the country selection and a countryChangedState flag as state flows, which the coroutine
 * types in this package read and write. onInitialize starts LoadProfileCoroutine through
 * launchWithProgress. It then passes ProfileFlowsCollector, which combines those flows into a
 * Boolean, and ProfileChangedCollector, which writes each Boolean into countryChangedState, to
 * showWithCallbacks.
 */
package profile.edit;

import app.analytics.event.ScreenName;
import app.checkout.CountryRepositoryHolder;
import app.checkout.GetProfileImageUseCase;
import app.checkout.LocaleProvider;
import app.checkout.UpdateProfileUseCase;
import app.checkout.ValidationUseCase;
import app.model.EmptyState;
import app.model.Profile;
import app.password.ErrorHandlerRef;
import app.payment4.PaymentScreensKt;
import app.purchase.SecondaryScopeHolder;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.AlphabeticNameValidator;
import app.validation.NotBlankValidator;
import kotlinx.coroutines.channels.Channel;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wj.EventBus;

public final class ProfileViewModel extends BaseViewModel {
    public final LocaleProvider getProfileUseCase;
    public final GetProfileImageUseCase getProfileImageUseCase;
    public final UpdateProfileUseCase updateProfileUseCase;
    public final ValidationUseCase validateUsernameUseCase;
    public final CountryRepositoryHolder getAllCountriesUseCase;
    public final AlphabeticNameValidator firstOrLastNameValidator;
    public final NotBlankValidator notBlankValidator;
    public final SecondaryScopeHolder personalInformationUpdateSuccessNotifier;
    public final ScreenName screen;
    /**
     * Starts as null. ProfileFlowsCollector treats a null image as unchanged.
     */
    public final MutableStateFlow<ProfileImageState> profileState;
    /**
     * The three validation flows are what ProfileFlowsCollector checks for Invalid or Empty
     * states.
     */
    public final MutableStateFlow<TextFieldState> firstNameValidation;
    public final MutableStateFlow<TextFieldState> lastNameValidation;
    public final MutableStateFlow<TextFieldState> usernameValidation;
    /**
     * Starts as null. CountrySelectionUpdater replaces only a non-null selection, so country picks
     * are ignored until something else sets this state.
     */
    public final MutableStateFlow<CountrySelectionState> countryState;
    /**
     * Untyped flow that starts at FALSE. ProfileChangedCollector overwrites it with each Boolean
     * from the combined flow.
     */
    public final MutableStateFlow countryChangedState;
    public final Channel eventChannel;
    public Profile profileImage;

    /**
     * Each dependency goes through checkParameterNotNull before it is stored, and the fields are
     * then set in the same order as the parameters.
     */
    public ProfileViewModel(LocaleProvider getProfileUseCase, GetProfileImageUseCase getProfileImageUseCase, UpdateProfileUseCase updateProfileUseCase, ValidationUseCase validateUsernameUseCase, CountryRepositoryHolder getAllCountriesUseCase, AlphabeticNameValidator firstOrLastNameValidator, NotBlankValidator notBlankValidator, SecondaryScopeHolder personalInformationUpdateSuccessNotifier) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getProfileImageUseCase, "getProfileImageUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(updateProfileUseCase, "updateProfileUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(validateUsernameUseCase, "validateUsernameUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getAllCountriesUseCase, "getAllCountriesUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(firstOrLastNameValidator, "firstOrLastNameValidator");
        AbstractUntypedDecoder.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        AbstractUntypedDecoder.checkParameterNotNull(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        this.getProfileUseCase = getProfileUseCase;
        this.getProfileImageUseCase = getProfileImageUseCase;
        this.updateProfileUseCase = updateProfileUseCase;
        this.validateUsernameUseCase = validateUsernameUseCase;
        this.getAllCountriesUseCase = getAllCountriesUseCase;
        this.firstOrLastNameValidator = firstOrLastNameValidator;
        this.notBlankValidator = notBlankValidator;
        this.personalInformationUpdateSuccessNotifier = personalInformationUpdateSuccessNotifier;
        this.screen = ScreenName.EditProfile;
        this.profileState = StateFlowKt.MutableStateFlow(null);
        int defaultValue = TextFieldState.stableVersion;
        // Each field validation gets its own EmptyState.initial() value, and the
        // country-changed flag starts false.
        this.firstNameValidation = StateFlowKt.MutableStateFlow(EmptyState.initial());
        this.lastNameValidation = StateFlowKt.MutableStateFlow(EmptyState.initial());
        this.usernameValidation = StateFlowKt.MutableStateFlow(EmptyState.initial());
        this.countryState = StateFlowKt.MutableStateFlow(null);
        this.countryChangedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.eventChannel = EventBus.newChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // The profile load starts first, with ErrorHandlerRef as its error handler argument, and
        // the form-savable wiring follows.
        PaymentScreensKt.launchWithProgress$default(this, null, new ErrorHandlerRef(this, 10), new LoadProfileCoroutine(this, null), 5);
        // ProfileFlowsCollector supplies the combined flow and ProfileChangedCollector receives
        // its values.
        PaymentScreensKt.showWithCallbacks$default(this, new ProfileFlowsCollector(this, null), null, new ProfileChangedCollector(this, null), 14);
    }

    @Override
    public final void load() {
        // Nothing is fetched here; it only sends the single shared ProfileNavigationEvent, while
        // the profile load itself starts in onInitialize.
        sendViewEvent(ProfileNavigationEvent.INSTANCE);
    }
}
