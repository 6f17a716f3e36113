/*
 * Holds the state of a form that edits saved payment details: four text-field flows (phone, email,
 * ID number, a not-blank field) and an isLoading flag. onInitialize starts two jobs. One runs
 * ProfileRefreshCoroutine through launchWithProgress. The other hands FormStateCombiner, which
 * builds a value from the four field flows, and FormValidityCollector, which writes isLoading from
 * four Booleans, to showWithCallbacks. updateEmail and updatePhone validate new text and write it
 * back into their flows. load sends BackEvent instead of fetching anything.
 */
package feature.editpayform;

import app.checkout.CountryLoader;
import app.checkout.LocaleProvider;
import app.checkout.PaymentSubmitter;

import app.analytics3.UpdateSavedDetailsTracker;

import app.model.Defaults;
import app.model.EmptyState;

import app.payment3.LocalStorage;

import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;
import app.validation.NotBlankValidator;
import app.validation.PhoneFormatValidator;
import app.validation.PhoneLengthValidator;

import app.analytics.event.ScreenName;

import app.coroutine3.EditSeamlessFormData;

import app.shop.ui.ShopUiHelpers;

import app.payment4.PaymentScreensKt;

import payment2.DirectPaymentRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.channels.Channel;

import wj.EventBus;

public final class EditCapitecPayFormViewModel extends BaseViewModel {
    public final DirectPaymentRepository directPayment;
    public final EditSeamlessFormData data;
    public final EmailValidator emailValidator;
    /**
     * Email field; starts from EmptyState.create() and, in this class, changes only through
     * updateEmail.
     */
    public final MutableStateFlow<TextFieldState> emailFormState = StateFlowKt.MutableStateFlow(EmptyState.create());
    public final CountryLoader getSelectedCountryUseCase;
    public final LocaleProvider getProfileUseCase;
    public final MutableStateFlow<TextFieldState> idNumberState = StateFlowKt.MutableStateFlow(EmptyState.create());
    public final PhoneLengthValidator idNumberValidator;
    /**
     * Starts false; this class never sets it directly, and FormValidityCollector writes it from
     * four field flags.
     */
    public final MutableStateFlow<Boolean> isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<TextFieldState> notBlankState = StateFlowKt.MutableStateFlow(EmptyState.create());
    public final NotBlankValidator notBlankValidator;
    public final UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEventUseCase;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    /**
     * Phone field seeded from Defaults.phoneNumberField(null); updatePhone replaces it.
     */
    public final MutableStateFlow<PhoneNumberTextFieldState> phoneFormState = StateFlowKt.MutableStateFlow(Defaults.phoneNumberField(null));
    public final PhoneFormatValidator phoneValidator;
    /**
     * Taken from the shared EventBus instance in the constructor rather than passed in.
     */
    public final Channel scope;
    public final PaymentSubmitter updateCustomerCredentialUseCase;

    /**
     * All eleven dependencies are null-checked before any of them is stored. The names in the
     * messages match the field names, not the parameter names here, so a failure names the field.
     */
    public EditCapitecPayFormViewModel(EditSeamlessFormData editSeamlessFormData, PhoneFormatValidator phoneFormatValidator, CountryLoader countryLoader, PaymentSubmitter paymentSubmitter, LocalStorage localStorage, UpdateSavedDetailsTracker updateSavedDetailsTracker, DirectPaymentRepository directPaymentRepository, PhoneLengthValidator phoneLengthValidator, NotBlankValidator notBlankValidator2, LocaleProvider localeProvider, EmailValidator emailValidator2) {
        Intrinsics.checkNotNullParameter(editSeamlessFormData, "data");
        Intrinsics.checkNotNullParameter(phoneFormatValidator, "phoneValidator");
        Intrinsics.checkNotNullParameter(countryLoader, "getSelectedCountryUseCase");
        Intrinsics.checkNotNullParameter(paymentSubmitter, "updateCustomerCredentialUseCase");
        Intrinsics.checkNotNullParameter(localStorage, "phoneNumberWithDialCodeHelper");
        Intrinsics.checkNotNullParameter(updateSavedDetailsTracker, "paymentUpdateSavedDetailsClickedEventUseCase");
        Intrinsics.checkNotNullParameter(directPaymentRepository, "directPayment");
        Intrinsics.checkNotNullParameter(phoneLengthValidator, "idNumberValidator");
        Intrinsics.checkNotNullParameter(notBlankValidator2, "notBlankValidator");
        Intrinsics.checkNotNullParameter(localeProvider, "getProfileUseCase");
        Intrinsics.checkNotNullParameter(emailValidator2, "emailValidator");
        this.data = editSeamlessFormData;
        this.phoneValidator = phoneFormatValidator;
        this.getSelectedCountryUseCase = countryLoader;
        this.updateCustomerCredentialUseCase = paymentSubmitter;
        this.phoneNumberWithDialCodeHelper = localStorage;
        this.paymentUpdateSavedDetailsClickedEventUseCase = updateSavedDetailsTracker;
        this.directPayment = directPaymentRepository;
        this.idNumberValidator = phoneLengthValidator;
        this.notBlankValidator = notBlankValidator2;
        this.getProfileUseCase = localeProvider;
        this.emailValidator = emailValidator2;
        this.scope = EventBus.getInstance();
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return ScreenName.EditCapitecPayForm;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        // Only sends the singleton BackEvent to the view; no data is loaded here.
        BackEvent backEvent = BackEvent.INSTANCE;
        sendViewEvent(backEvent);
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, null, new ProfileRefreshCoroutine(this, null), 7);
        // FormStateCombiner and FormValidityCollector are created with a null continuation and
        // each receives a real one when it runs.
        PaymentScreensKt.showWithCallbacks(this, new FormStateCombiner(this, null), null, new FormValidityCollector(this, null), 14);
    }

    /**
     * Throws on a null argument through checkNotNullParameter. Each pass reads the current state,
     * validates the new text with emailValidator, maps the result to an interaction state and
     * stores a copy holding the text. If another writer changed the flow between the read and the
     * compareAndSet, the loop retries, revalidating against the latest value, so concurrent
     * updates are not lost.
     */
    public final void updateEmail(String str) {
        MutableStateFlow<TextFieldState> mutableStateFlow;
        TextFieldState textFieldState;
        Intrinsics.checkNotNullParameter(str, "newValue");
        do {
            mutableStateFlow = this.emailFormState;
            textFieldState = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(textFieldState, TextFieldState.copy$default(textFieldState, ShopUiHelpers.toInteractionState(this.emailValidator.validateString(str)), false, str, 2)));
    }

    /**
     * Same validation path as updateEmail but with phoneValidator; the new state is a copy of the
     * current one with the interaction state and text replaced, written with a single setValue.
     */
    public final void updatePhone(String str) {
        Intrinsics.checkNotNullParameter(str, "newValue");
        MutableStateFlow<PhoneNumberTextFieldState> mutableStateFlow = this.phoneFormState;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy$default(mutableStateFlow.getValue(), ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(str)), str, null, null, 26));
    }
}
