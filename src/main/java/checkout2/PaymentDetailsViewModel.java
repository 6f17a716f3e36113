/*
 * Holds and persists the input of a direct payment details form: a phone number with country and
 * dial code, and a pay ID checked for blankness. Each edit updates a MutableStateFlow and mirrors
 * the value into SavedStateHandle, and onInitialize reads those keys back so a recreated view
 * model resumes the user's input. When no saved country pair exists, FetchAndApplyCoroutine is
 * launched instead. It also hands BuildFlowsLambda and UpdateBooleanStateLambda to
 * showWithCallbacks, the latter writing a boolean into isProcessing.
 */
package checkout2;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.event.ScreenName;
import app.analytics3.EnterDetailsTracker;
import app.checkout.CountryLoader;
import app.checkout3.CartPricing;
import app.checkout3.CartPromotions;
import app.checkout3.CartViewModelDeps;
import app.checkout3.PaymentVisibilityController;
import app.checkout3.ProfileVisibilityController;
import app.model.Defaults;
import app.model.EmptyState;
import app.model.PaymentChannel;
import app.payment3.LocalStorage;
import app.payment4.PaymentScreensKt;
import app.session.ScopeProvider;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.NotBlankValidator;
import app.validation.PhoneFormatValidator;

import kotlinx.coroutines.channels.Channel;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import payment2.DirectPaymentRepository;

import runtime.Checks;

public final class PaymentDetailsViewModel extends BaseViewModel {
    public final PhoneFormatValidator phoneValidator;
    public final CountryLoader selectedCountryUseCase;
    public final SavedStateHandle savedStateHandle;
    public final NotBlankValidator notBlankValidator;
    public final CartViewModelDeps savePaymentMethodCheckboxStateHelper;
    public final CartPricing formSignInViewHelper;
    public final PaymentChannel paymentChannel;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final DirectPaymentRepository directPayment;
    /**
     * Fixed at construction; getScreenName returns it.
     */
    public final ScreenName selectedForm;
    /**
     * Starts false; UpdateBooleanStateLambda overwrites it with each boolean it receives.
     */
    public final MutableStateFlow isProcessing;
    /**
     * Phone field state written by updatePhoneNumber and updatePhoneCountry and wrapped by
     * BuildFlowsLambda.
     */
    public final MutableStateFlow<PhoneNumberTextFieldState> phoneNumberState;
    /**
     * Pay ID field state written by updatePayId and wrapped by BuildFlowsLambda.
     */
    public final MutableStateFlow<TextFieldState> bankFormState;
    public final Channel uiEvents;
    public final Channel sideEffects;

    /**
     * Every dependency is null-checked before any field is assigned, so a missing one fails
     * construction with the name given in its check.
     */
    public PaymentDetailsViewModel(PhoneFormatValidator phoneFormatValidator, CountryLoader countryLoader, SavedStateHandle savedStateHandle, NotBlankValidator notBlankValidator, CartViewModelDeps cartStateSnapshot, CartPricing cartPricing, PaymentChannel paymentChannel, LocalStorage localStorage, CartPromotions cartPromotions, EnterDetailsTracker enterDetailsTracker, DirectPaymentRepository directPaymentRepository) {
        Checks.checkParameterNotNull(phoneFormatValidator, "phoneValidator");
        Checks.checkParameterNotNull(countryLoader, "getSelectedCountryUseCase");
        Checks.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        Checks.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        Checks.checkParameterNotNull(cartStateSnapshot, "savePaymentMethodCheckboxStateHelper");
        Checks.checkParameterNotNull(cartPricing, "formSignInViewHelper");
        Checks.checkParameterNotNull(paymentChannel, "paymentChannel");
        Checks.checkParameterNotNull(localStorage, "phoneNumberWithDialCodeHelper");
        Checks.checkParameterNotNull(cartPromotions, "cartUpdatedDuringPaymentDialogHelper");
        Checks.checkParameterNotNull(enterDetailsTracker, "paymentEnterDetailsClickedEventUseCase");
        Checks.checkParameterNotNull(directPaymentRepository, "directPayment");
        this.phoneValidator = phoneFormatValidator;
        this.selectedCountryUseCase = countryLoader;
        this.savedStateHandle = savedStateHandle;
        this.notBlankValidator = notBlankValidator;
        this.savePaymentMethodCheckboxStateHelper = cartStateSnapshot;
        this.formSignInViewHelper = cartPricing;
        this.paymentChannel = paymentChannel;
        this.phoneNumberWithDialCodeHelper = localStorage;
        this.cartUpdatedDuringPaymentDialogHelper = cartPromotions;
        this.paymentEnterDetailsClickedEventUseCase = enterDetailsTracker;
        this.directPayment = directPaymentRepository;
        this.selectedForm = ScreenName.KudaBankForm;
        this.isProcessing = StateFlowFactory.createStateFlow(Boolean.FALSE);
        this.phoneNumberState = StateFlowFactory.createStateFlow(Defaults.phoneNumberField(null));
        this.bankFormState = StateFlowFactory.createStateFlow(EmptyState.defaultState());
        this.uiEvents = EventBus.createFlow();
        this.sideEffects = EventBus.createFlow();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.selectedForm;
    }

    @Override
    public final void load() {
        // Sends closeInstance of CheckoutDismissEvent as a view event, not dismissInstance.
        sendViewEvent(CheckoutDismissEvent.closeInstance);
    }

    @Override
    public final void onInitialize() {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Country and dial code are restored only as a pair; if either is missing,
        // FetchAndApplyCoroutine is launched instead of applying a partial pair.
        String countryCode = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE");
        String dialCode = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE");
        if (countryCode != null && dialCode != null) {
            updatePhoneCountry(countryCode, dialCode);
        } else {
            PaymentScreensKt.launchWithProgress(this, null, null, new FetchAndApplyCoroutine(this), 7);
        }
        // BuildFlowsLambda and UpdateBooleanStateLambda are handed over together here; the latter
        // writes the boolean it receives into isProcessing.
        PaymentScreensKt.showWithCallbacks(this, new BuildFlowsLambda(this, null), null, new UpdateBooleanStateLambda(this, null), 14);
        String phoneNumber = EventBus.getString(savedStateHandle, "KEY_PHONE_NUMBER");
        // Restoring through updatePhoneNumber reruns validation, so the restored field gets its
        // interaction state from the validator again, and the same value is written back to the
        // saved state.
        if (phoneNumber != null) {
            updatePhoneNumber(phoneNumber);
        }
        String payId = EventBus.getString(savedStateHandle, "KEY_PAY_ID");
        if (payId != null) {
            // Same path as a user edit: the saved pay ID is validated again and saved again under
            // its key.
            updatePayId(payId);
        }
        // These casts need the injected helpers to be these controller types; any other
        // implementation throws ClassCastException here.
        PaymentVisibilityController paymentVisibilityController = (PaymentVisibilityController) this.savePaymentMethodCheckboxStateHelper;
        paymentVisibilityController.observePaymentChannel(ScopeProvider.viewModelScope(this), this.paymentChannel);
        ProfileVisibilityController profileVisibilityController = (ProfileVisibilityController) this.formSignInViewHelper;
        profileVisibilityController.observeProfile(ScopeProvider.viewModelScope(this));
    }

    /**
     * Validates the pay ID with notBlankValidator, stores the text and its interaction state in
     * bankFormState, then saves the text under KEY_PAY_ID. A null value throws from the parameter
     * check before any state changes.
     */
    public final void updatePayId(String newValue) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Checks.checkParameterNotNull(newValue, "newValue");
        do {
            mutableStateFlow = this.bankFormState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TextFieldState.copy((TextFieldState) value, ShopUiHelpers.toInteractionState(this.notBlankValidator.validateString(newValue)), false, newValue, 2)));
        // The saved state is written after the flow update, so an exception thrown during
        // validation leaves both unchanged.
        EventBus.putString(this.savedStateHandle, "KEY_PAY_ID", newValue);
    }

    /**
     * Sets country and dial code on a copy of the phone field state, then saves both keys. Unlike
     * the other updaters it uses a single setValue rather than a compareAndSet loop, so a write to
     * phoneNumberState between getValue and setValue is replaced.
     */
    public final void updatePhoneCountry(String countryCode, String dialCode) {
        MutableStateFlow mutableStateFlow = this.phoneNumberState;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy$default((PhoneNumberTextFieldState) mutableStateFlow.getValue(), null, null, countryCode, dialCode, 7));
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        EventBus.putString(savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE", countryCode);
        EventBus.putString(savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE", dialCode);
    }

    /**
     * Validates the number with phoneValidator, stores the text and its interaction state in
     * phoneNumberState, then saves it under KEY_PHONE_NUMBER. A null value throws from the
     * parameter check before any state changes.
     */
    public final void updatePhoneNumber(String newValue) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Checks.checkParameterNotNull(newValue, "newValue");
        do {
            mutableStateFlow = this.phoneNumberState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, PhoneNumberTextFieldState.copy$default((PhoneNumberTextFieldState) value, ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(newValue)), newValue, null, null, 26)));
        EventBus.putString(this.savedStateHandle, "KEY_PHONE_NUMBER", newValue);
    }
}
