/*
 * Holds the chipper form's email and phone field states, each in a MutableStateFlow seeded with a
 * default, plus a boolean visibility flow and an action channel. onInitialize first settles the
 * phone country, then passes FormFieldsFlow and ChipVisibilityCollector to zj.f_2.j1, then applies
 * any phone and email values found under their keys. setPhoneCountry, updatePhoneNumber and
 * updateEmail each replace the field state through a copy and pass the raw value, with its key and
 * the savedStateHandle, to wj.l_2.U. The keys they use are the same ones onInitialize looks up.
 */
package app.melviren;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;
import app.analytics3.SavedDetailsTracker;
import app.analytics3.UpdateSavedDetailsTracker;
import app.checkout.CountryLoader;
import app.checkout.PaymentSubmitter;
import app.coroutine3.EditSeamlessFormData;
import app.model.Defaults;
import app.model.EmptyState;
import app.payment3.LocalStorage;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.EmailValidator;
import app.validation.PhoneFormatValidator;

import app.shop.ui.ShopUiHelpers;

import payment2.DirectPaymentRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for Edit Chipper form (update email/phone in saved chipper details).
 *
 * Handles phone/email input validation and country selection. Entered values are kept in the
 * [SavedStateHandle] so they survive process death.
 *
 * @property formData Initial form data
 * @property phoneValidator Validator for phone numbers
 * @property getSelectedCountryUseCase Fetches the user's selected country
 * @property savedStateHandle Process-death safe storage for form values
 * @property emailValidator Validator for email
 * @property updateCustomerCredentialUseCase Submits the updated credentials
 * @property paymentUpdateSavedDetailsClickedEventUseCase Analytics tracker for click event
 * @property paymentUpdateSavedDetailsShownEventUseCase Analytics tracker for screen-shown event
 */
public final class MelviRenFormViewModel extends BaseViewModel {

    public final PhoneFormatValidator phoneValidator;
    public final CountryLoader selectedCountry;
    public final EmailValidator emailValidator;
    public final PaymentSubmitter updateCredential;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEvent;
    public final SavedDetailsTracker paymentUpdateSavedDetailsShownEvent;
    public final DirectPaymentRepository paymentRepository;
    public final ScreenName screen;
    /**
     * Starts false; ChipVisibilityCollector writes each boolean it receives into this flow.
     */
    public final MutableStateFlow chipperVisible;
    /**
     * The update methods cast the held value to TextFieldState here and to
     * PhoneNumberTextFieldState in phoneState, so these flows must only ever hold those types.
     */
    public final MutableStateFlow emailState;
    public final MutableStateFlow phoneState;
    public final kotlinx.coroutines.channels.Channel actionChannel;
    /**
     * Used with four fixed keys: KEY_PHONE_NUMBER_COUNTRY_CODE, KEY_PHONE_NUMBER_DIAL_CODE,
     * KEY_PHONE_NUMBER and KEY_EMAIL.
     */
    public final SavedStateHandle savedStateHandle;
    public final EditSeamlessFormData formData;

    public MelviRenFormViewModel(
            EditSeamlessFormData formData,
            PhoneFormatValidator phoneValidator,
            CountryLoader getSelectedCountryUseCase,
            SavedStateHandle savedStateHandle,
            EmailValidator emailValidator,
            PaymentSubmitter updateCustomerCredentialUseCase,
            LocalStorage phoneNumberWithDialCodeHelper,
            UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEventUseCase,
            SavedDetailsTracker paymentUpdateSavedDetailsShownEventUseCase,
            DirectPaymentRepository paymentRepository) {
        super();
        this.formData = formData;
        this.phoneValidator = phoneValidator;
        this.selectedCountry = getSelectedCountryUseCase;
        this.savedStateHandle = savedStateHandle;
        this.emailValidator = emailValidator;
        this.updateCredential = updateCustomerCredentialUseCase;
        this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
        this.paymentUpdateSavedDetailsClickedEvent = paymentUpdateSavedDetailsClickedEventUseCase;
        this.paymentUpdateSavedDetailsShownEvent = paymentUpdateSavedDetailsShownEventUseCase;
        this.paymentRepository = paymentRepository;
        this.screen = ScreenName.MelviRenForm;
        this.chipperVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        int i = TextFieldState.stableVersion;
        this.emailState = StateFlowKt.MutableStateFlow(EmptyState.createDefault());
        int j = PhoneNumberTextFieldState.stableVersion;
        this.phoneState = StateFlowKt.MutableStateFlow(Defaults.phoneNumberField(null));
        this.actionChannel = wj.l_2.i();
    }

    /**
     * Sends the back navigation singleton as a view event; no form data is read or changed here.
     */
    @Override
    public void load() {
        BackNavigationEvent action = BackNavigationEvent.INSTANCE;

        sendViewEvent(action);
    }

    @Override
    public ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public void onInitialize() {
        String code, dialCode;
        SavedStateHandle handle = this.savedStateHandle;
        String countryCodeKey = "KEY_PHONE_NUMBER_COUNTRY_CODE";
        String dialCodeKey = "KEY_PHONE_NUMBER_DIAL_CODE";
        code = wj.l_2.T(handle, countryCodeKey);
        dialCode = wj.l_2.T(handle, dialCodeKey);

        // The stored country is applied only when both the country code and the dial code are
        // non-null. If either is null, a new LoadCountryCoroutine for this view model goes to
        // zj.f_2.i1 instead, so a half-present pair is never used.
        if ((code == null ? 1 : 0) == 0 && (dialCode == null ? 1 : 0) == 0) {
            this.setPhoneCountry(code, dialCode);
        } else {
            // No restored country: load the selected one
            zj.f_2.i1(this, null, null, new LoadCountryCoroutine(this, null), 7);
        }
        zj.f_2.j1(this,
                new FormFieldsFlow(this, null),
                null,
                new ChipVisibilityCollector(this, null),
                14);

        // A null phone or email value skips its update and leaves the seeded default. A non-null
        // value goes through the normal update method, so it is validated again and written back
        // under the same key.
        String phoneKey = "KEY_PHONE_NUMBER";
        String phone = wj.l_2.T(handle, phoneKey);
        if (phone != null) {
            this.updatePhoneNumber(phone);
        }
        String emailKey = "KEY_EMAIL";
        String email = wj.l_2.T(handle, emailKey);
        if (email != null) {
            this.updateEmail(email);
        }
    }

    /**
     * Passes the new country code and dial code to copy, with null for the other fields. Both
     * values are then written under the two keys whose joint presence onInitialize checks.
     */
    public void setPhoneCountry(String countryCode, String dialCode) {
        this.phoneState.setValue(
                PhoneNumberTextFieldState.copy(
                        (PhoneNumberTextFieldState) this.phoneState.getValue(),
                        null,
                        null,
                        countryCode,
                        dialCode, 7));

        SavedStateHandle handle = this.savedStateHandle;
        wj.l_2.U(handle, "KEY_PHONE_NUMBER_COUNTRY_CODE", countryCode);
        wj.l_2.U(handle, "KEY_PHONE_NUMBER_DIAL_CODE", dialCode);
    }

    /**
     * compareAndSet retry loop: each pass reads the current state, builds a copy with the
     * validated interaction state, false and the new text, and starts over if another writer
     * changed the flow in between. This way no concurrent email update is lost.
     */
    public void updateEmail(String newValue) {
        while (true) {
            MutableStateFlow flow = this.emailState;
            Object existing = flow.getValue();
            if (flow.compareAndSet(existing, TextFieldState.copy(
                    (TextFieldState) existing,
                    ShopUiHelpers.toInteractionState(this.emailValidator.validateString(newValue)),
                    false,
                    newValue, 2))) {
                break;
            }
            continue;
        }
        // The value is handed on only after the flow update has succeeded.
        wj.l_2.U(this.savedStateHandle, "KEY_EMAIL", newValue);
    }

    /**
     * Builds the new state from the value read just before setValue, turning the validator's
     * result into an interaction state through ShopUiHelpers.toInteractionState. The raw text then
     * goes with KEY_PHONE_NUMBER to wj.l_2.U.
     */
    public void updatePhoneNumber(String newValue) {
        this.phoneState.setValue(
                PhoneNumberTextFieldState.copy(
                        (PhoneNumberTextFieldState) this.phoneState.getValue(),
                        ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(newValue)),
                        newValue,
                        null,
                        null, 26));

        wj.l_2.U(this.savedStateHandle, "KEY_PHONE_NUMBER", newValue);
    }

}
