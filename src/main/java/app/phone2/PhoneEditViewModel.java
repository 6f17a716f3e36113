/*
 * Keeps the phone number field of the edit phone form in phoneNumberState and mirrors its country
 * code, dial code and number into the SavedStateHandle under three keys, so they can be restored.
 * onInitialize restores the codes, or launches CountrySelectionCoroutine when either is missing.
 * It then wires LoadStateEffect and SelectedCountryEffect through showWithCallbacks and last
 * restores the number. updateCountry and updatePhoneNumber each replace the state with a copy of
 * its current value and write the change back to the handle.
 */
package app.phone2;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;
import app.analytics3.UpdateSavedDetailsTracker;
import app.checkout.CountryLoader;
import app.checkout.PaymentSubmitter;
import app.coroutine3.EditSeamlessFormData;
import app.model.Defaults;
import app.payment3.LocalStorage;
import app.payment4.PaymentScreensKt;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.PhoneFormatValidator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import payment2.DirectPaymentRepository;

import wj.EventBus;

/** Manages the phone-number edit screen state: selected country and number. */
public final class PhoneEditViewModel extends BaseViewModel {
    public final PaymentSubmitter updateCustomerCredentialUseCase;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEventUseCase;
    public final DirectPaymentRepository paymentRepository;
    public final EditSeamlessFormData data;
    public final SavedStateHandle savedStateHandle;
    /**
     * Starts false; SelectedCountryEffect sets it to the boolean it is invoked with.
     */
    public final MutableStateFlow isLoading;
    /**
     * Starts from Defaults.phoneNumberField(null) and holds a PhoneNumberTextFieldState;
     * LoadStateEffect builds its flow from this field.
     */
    public final MutableStateFlow phoneNumberState;
    /**
     * Set once from data.paymentMethodName; nothing in this class changes it afterwards.
     */
    public final MutableStateFlow paymentMethodName;
    public final CountryLoader getSelectedCountryUseCase;
    public final Channel events;
    public final PhoneFormatValidator phoneValidator;
    /**
     * Always EditPhoneForm; set in the constructor and returned by getScreenName.
     */
    public final ScreenName screenName;

    public PhoneEditViewModel(SavedStateHandle savedStateHandle, DirectPaymentRepository directPaymentRepository, CountryLoader countryLoader, PaymentSubmitter paymentSubmitter, UpdateSavedDetailsTracker updateSavedDetailsTracker, PhoneFormatValidator phoneFormatValidator, EditSeamlessFormData editSeamlessFormData, LocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(editSeamlessFormData, "data");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(phoneFormatValidator, "phoneValidator");
        Intrinsics.checkNotNullParameter(countryLoader, "getSelectedCountryUseCase");
        Intrinsics.checkNotNullParameter(paymentSubmitter, "updateCustomerCredentialUseCase");
        Intrinsics.checkNotNullParameter(localStorage, "phoneNumberWithDialCodeHelper");
        Intrinsics.checkNotNullParameter(updateSavedDetailsTracker, "paymentUpdateSavedDetailsClickedEventUseCase");
        Intrinsics.checkNotNullParameter(directPaymentRepository, "acmePayment");
        this.data = editSeamlessFormData;
        this.savedStateHandle = savedStateHandle;
        this.phoneValidator = phoneFormatValidator;
        this.getSelectedCountryUseCase = countryLoader;
        this.updateCustomerCredentialUseCase = paymentSubmitter;
        this.phoneNumberWithDialCodeHelper = localStorage;
        this.paymentUpdateSavedDetailsClickedEventUseCase = updateSavedDetailsTracker;
        this.paymentRepository = directPaymentRepository;
        this.screenName = ScreenName.EditPhoneForm;
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        int stable = PhoneNumberTextFieldState.stableVersion;
        this.phoneNumberState = StateFlowKt.MutableStateFlow(Defaults.phoneNumberField(null));
        this.paymentMethodName = StateFlowKt.MutableStateFlow(editSeamlessFormData.paymentMethodName);
        this.events = EventBus.createEventFlow();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screenName;
    }

    @Override
    public final void load() {
        BackAction action = BackAction.INSTANCE;
        // PaymentViewModel sends EmptyPaymentState on load, while this screen sends the back
        // action.
        sendViewEvent(action);
    }

    @Override
    public final void onInitialize() {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        String string = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE");
        String string2 = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE");
        // Both codes must be present to restore the country; if only one is saved, it is treated
        // as missing.
        if (string == null || string2 == null) {
            // With no saved pair, the country comes from CountrySelectionCoroutine, run through
            // launchWithProgress; the two nulls and the 7 are passed unchanged.
            PaymentScreensKt.launchWithProgress(this, null, null, new CountrySelectionCoroutine(this), 7);
        } else {
            // This also writes the restored pair back to the handle, which leaves the stored
            // values the same.
            updateCountry(string, string2);
        }
        // Registered after the country step, so when a saved pair existed the country is already
        // in the state.
        PaymentScreensKt.showWithCallbacks(this, new LoadStateEffect(this, null), null, new SelectedCountryEffect(this, null), 14);
        String string3 = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER");
        // If no number is saved, the default field stays; an empty string is restored and
        // validated like any other value.
        if (string3 != null) {
            updatePhoneNumber(string3);
        }
    }

    public final void updateCountry(String countryCode, String dialCode) {
        MutableStateFlow mutableStateFlow = this.phoneNumberState;
        // Reads the current state and replaces it with a copy that has the new codes; the two
        // nulls and the 7 go to copy unchanged. Neither code is null-checked here, unlike newValue
        // in updatePhoneNumber.
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), null, null, countryCode, dialCode, 7));
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The state is updated before the handle, and both codes are saved together, so
        // onInitialize finds either both or, if they were never set, neither.
        EventBus.setString(savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE", countryCode);
        EventBus.setString(savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE", dialCode);
    }

    public final void updatePhoneNumber(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        MutableStateFlow mutableStateFlow = this.phoneNumberState;
        // The new value is validated first, the result is mapped to an interaction state, and both
        // go into the copy along with 26, passed unchanged.
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(newValue)), newValue, null, null, 26));
        // Saving the raw text means onInitialize later runs it through the same validation when it
        // restores it.
        EventBus.setString(this.savedStateHandle, "KEY_PHONE_NUMBER", newValue);
    }
}
