/*
 * View model for a phone-number edit form, with formState holding the current
 * PhoneNumberTextFieldState as the shared state. onInitialize restores the country code, dial code
 * and number from the SavedStateHandle. savePhoneCountry and updatePhoneNumber write new values to
 * both the flow and the handle. A PhoneStateFlowProvider and PhoneStateObserver pair, registered
 * in onInitialize, reacts to the form state by setting isSubmitting.
 */
package app.coroutine3;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;
import app.analytics3.UpdateSavedDetailsTracker;
import app.checkout.CountryLoader;
import app.checkout.PaymentSubmitter;
import app.model.Defaults;
import payment2.DirectPaymentRepository;
import app.payment3.LocalStorage;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.PhoneFormatValidator;
import wj.EventBus;

public final class PhoneNumberViewModel extends BaseViewModel {
    public final EditSeamlessFormData data;
    /**
     * Starts from Defaults.phoneNumberField(null) and is written by savePhoneCountry and
     * updatePhoneNumber.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow formState;
    /**
     * Starts false and is set by PhoneStateObserver from the latest form state.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isSubmitting;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final PhoneFormatValidator phoneValidator;
    public final DirectPaymentRepository seltavanPayment;
    public final UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEventUseCase;
    public final CountryLoader selectedCountryUseCase;
    public final SavedStateHandle savedStateHandle;
    public final ScreenName screen;
    public final PaymentSubmitter updateCustomerCredentialUseCase;
    public final kotlinx.coroutines.channels.Channel eventChannel;

    public PhoneNumberViewModel(SavedStateHandle savedStateHandle, DirectPaymentRepository seltavanPayment, CountryLoader getSelectedCountryUseCase, PaymentSubmitter updateCustomerCredentialUseCase, UpdateSavedDetailsTracker paymentUpdateSavedDetailsClickedEventUseCase, PhoneFormatValidator phoneValidator, EditSeamlessFormData data, LocalStorage phoneNumberWithDialCodeHelper) {
        tp.d_2.s0(data, "data");
        tp.d_2.s0(phoneValidator, "phoneValidator");
        tp.d_2.s0(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        tp.d_2.s0(savedStateHandle, "savedStateHandle");
        tp.d_2.s0(updateCustomerCredentialUseCase, "updateCustomerCredentialUseCase");
        tp.d_2.s0(phoneNumberWithDialCodeHelper, "phoneNumberWithDialCodeHelper");
        tp.d_2.s0(paymentUpdateSavedDetailsClickedEventUseCase, "paymentUpdateSavedDetailsClickedEventUseCase");
        tp.d_2.s0(seltavanPayment, "carry1stPayment");
        this.data = data;
        this.phoneValidator = phoneValidator;
        selectedCountryUseCase = getSelectedCountryUseCase;
        this.savedStateHandle = savedStateHandle;
        this.updateCustomerCredentialUseCase = updateCustomerCredentialUseCase;
        this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
        this.paymentUpdateSavedDetailsClickedEventUseCase = paymentUpdateSavedDetailsClickedEventUseCase;
        this.seltavanPayment = seltavanPayment;
        screen = ScreenName.EditKudaBankForm;
        isSubmitting = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        int size = PhoneNumberTextFieldState.stableVersion;
        formState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Defaults.phoneNumberField(null));
        eventChannel = EventBus.getInstance();
    }

    @Override
    public final ScreenName getScreenName() {
        return screen;
    }

    @Override
    public final void onInitialize() {
        SavedStateHandle savedstatehandle = savedStateHandle;
        // Country code and dial code are restored only as a pair; if either key is missing, a
        // LoadCountryCoroutine is handed to zj.f_2.i1 instead.
        String storedString_PhoneCountryCode = EventBus.getStoredString(savedstatehandle, "KEY_PHONE_NUMBER_COUNTRY_CODE");
        String storedString_PhoneDialCode = EventBus.getStoredString(savedstatehandle, "KEY_PHONE_NUMBER_DIAL_CODE");
        if (storedString_PhoneCountryCode != null && storedString_PhoneDialCode != null) {
            savePhoneCountry(storedString_PhoneCountryCode, storedString_PhoneDialCode);
        } else {
            zj.f_2.i1(this, null, null, new LoadCountryCoroutine(this, null), 7);
        }
        // Passes a PhoneStateFlowProvider and a PhoneStateObserver for this view model to
        // zj.f_2.j1.
        zj.f_2.j1(this, new PhoneStateFlowProvider(this, null), null, new PhoneStateObserver(this, null), 14);
        // The saved number is restored last and through updatePhoneNumber, so it is validated
        // again just like typed input and written back to the handle under the same key.
        String storedPhoneNumber = EventBus.getStoredString(savedstatehandle, "KEY_PHONE_NUMBER");
        if (storedPhoneNumber != null) {
            updatePhoneNumber(storedPhoneNumber);
        }
    }

    @Override
    public final void load() {
        // load fetches nothing; it only emits Back.INSTANCE through sendViewEvent.
        sendViewEvent(Back.INSTANCE);
    }

    /**
     * str is the country code and str2 the dial code; both are stored under the keys onInitialize
     * reads, so the next onInitialize finds them.
     */
    public final void savePhoneCountry(String str, String str2) {
        kotlinx.coroutines.flow.MutableStateFlow mutablestateflow = formState;
        mutablestateflow.setValue(PhoneNumberTextFieldState.copy$default((PhoneNumberTextFieldState) mutablestateflow.getValue(), null, null, str, str2, 7));
        SavedStateHandle savedstatehandle = savedStateHandle;
        EventBus.putStoredString(savedstatehandle, "KEY_PHONE_NUMBER_COUNTRY_CODE", str);
        EventBus.putStoredString(savedstatehandle, "KEY_PHONE_NUMBER_DIAL_CODE", str2);
    }

    public final void updatePhoneNumber(String s) {
        tp.d_2.s0(s, "newValue");
        // Compare-and-set loop: if formState changed between getValue and compareAndSet, the
        // attempt fails and the new value is rebuilt from the fresh state, so a concurrent write
        // is not lost.
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow mutablestateflow = formState;
            Object obj = mutablestateflow.getValue();
            PhoneNumberTextFieldState state = (PhoneNumberTextFieldState) obj;
            PhoneNumberTextFieldState newState = PhoneNumberTextFieldState.copy$default(
                    state, ShopUiHelpers.toInteractionState(phoneValidator.validateString(s)), s, null, null, 26);
            if (mutablestateflow.compareAndSet(obj, newState)) {
                // Saved to the handle only after the state update succeeds, so the stored number
                // matches the one in formState.
                EventBus.putStoredString(savedStateHandle, "KEY_PHONE_NUMBER", s);
                return;
            }
        }
    }
}
