/*
 * Backs a payment details form. The phone number, email and save-payment-method checkbox each live
 * in a MutableStateFlow. Each phone, country or email edit is also written to the SavedStateHandle
 * so the form can be rebuilt. onInitialize restores those saved values through the same update
 * methods used for user edits, and starts a country load when no country is saved. It also
 * registers the lambdas that combine phone and email state and write the checkbox flag, then
 * starts the helper observers. The update methods validate text with the injected validators and
 * store the result as an interaction state.
 */
package app.callbacks;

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

import app.validation.EmailValidator;
import app.validation.PhoneFormatValidator;

import payment2.DirectPaymentRepository;

import kotlinx.coroutines.channels.Channel;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import wj.EventBus;

public final class PaymentFormViewModel extends BaseViewModel {

    public final PhoneFormatValidator phoneValidator;
    public final CountryLoader selectedCountryUseCase;
    public final SavedStateHandle savedStateHandle;
    public final EmailValidator emailValidator;
    public final CartViewModelDeps savePaymentMethodCheckboxStateHelper;
    public final CartPricing formSignInViewHelper;
    public final PaymentChannel paymentChannel;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final DirectPaymentRepository seltavanPayment;
    /**
     * Fixed screen name returned by getScreenName.
     */
    public final ScreenName form;
    /**
     * Starts as false and is overwritten by CountryFlagUpdateCoroutine with each Boolean it
     * receives.
     */
    public final MutableStateFlow saveCheckboxState;
    public final MutableStateFlow<TextFieldState> emailState;
    public final MutableStateFlow<PhoneNumberTextFieldState> phoneState;
    public final Channel events;
    public final Channel navigationEvents;

    public PaymentFormViewModel(PhoneFormatValidator phoneValidator, CountryLoader getSelectedCountryUseCase, SavedStateHandle savedStateHandle, EmailValidator emailValidator, CartViewModelDeps savePaymentMethodCheckboxStateHelper, CartPricing formSignInViewHelper, PaymentChannel paymentChannel, LocalStorage phoneNumberWithDialCodeHelper, CartPromotions cartUpdatedDuringPaymentDialogHelper, EnterDetailsTracker paymentEnterDetailsClickedEventUseCase, DirectPaymentRepository seltavanPayment) {
        super();
        // Every dependency is null-checked before any field is assigned.
        AbstractUntypedDecoder.checkParameterNotNull(phoneValidator, "phoneValidator");
        AbstractUntypedDecoder.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AbstractUntypedDecoder.checkParameterNotNull(emailValidator, "emailValidator");
        AbstractUntypedDecoder.checkParameterNotNull(savePaymentMethodCheckboxStateHelper, "savePaymentMethodCheckboxStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(formSignInViewHelper, "formSignInViewHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberWithDialCodeHelper, "phoneNumberWithDialCodeHelper");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentDialogHelper, "cartUpdatedDuringPaymentDialogHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentEnterDetailsClickedEventUseCase, "paymentEnterDetailsClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(seltavanPayment, "carry1stPayment");
        this.phoneValidator = phoneValidator;
        this.selectedCountryUseCase = getSelectedCountryUseCase;
        this.savedStateHandle = savedStateHandle;
        this.emailValidator = emailValidator;
        this.savePaymentMethodCheckboxStateHelper = savePaymentMethodCheckboxStateHelper;
        this.formSignInViewHelper = formSignInViewHelper;
        this.paymentChannel = paymentChannel;
        this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
        this.cartUpdatedDuringPaymentDialogHelper = cartUpdatedDuringPaymentDialogHelper;
        this.paymentEnterDetailsClickedEventUseCase = paymentEnterDetailsClickedEventUseCase;
        this.seltavanPayment = seltavanPayment;
        this.form = ScreenName.ChipperForm;
        this.saveCheckboxState = StateFlowFactory.create(Boolean.FALSE);
        int i = TextFieldState.stableVersion;
        // Email starts from EmptyState.create() and phone from Defaults.phoneNumberField(null).
        // onInitialize later replaces these where saved values exist.
        this.emailState = StateFlowFactory.create(EmptyState.create());
        int i2 = PhoneNumberTextFieldState.stableVersion;
        this.phoneState = StateFlowFactory.create(Defaults.phoneNumberField(null));
        this.events = EventBus.create();
        this.navigationEvents = EventBus.create();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.form;
    }

    @Override
    public final void onInitialize() {
        // Country code and dial code are restored only as a pair. If either key is missing, both
        // are ignored and LoadAndApplyCoroutine is launched instead.
        String string = EventBus.getString(this.savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE");
        String string2 = EventBus.getString(this.savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE");
        if (string == null || string2 == null) {
            PaymentScreensKt.launchWithProgress(this, null, null, new LoadAndApplyCoroutine(this, null), 7);
        } else {
            updateCountry(string, string2);
        }
        // Both lambdas are built with a null Continuation and handed to showWithCallbacks along
        // with this view model.
        PaymentScreensKt.showWithCallbacks(this, new FormStateCombineCoroutine(this, null), null, new CountryFlagUpdateCoroutine(this, null), 14);
        // Phone and email are restored through the normal update methods, so saved values are
        // validated again and written back under the same keys.
        String string3 = EventBus.getString(this.savedStateHandle, "KEY_PHONE_NUMBER");
        if (string3 != null) {
            updatePhoneNumber(string3);
        }
        String string4 = EventBus.getString(this.savedStateHandle, "KEY_EMAIL");
        if (string4 != null) {
            updateEmail(string4);
        }
        ((PaymentVisibilityController) this.savePaymentMethodCheckboxStateHelper).observePaymentChannel(ScopeProvider.getScope(this), this.paymentChannel);
        ((ProfileVisibilityController) this.formSignInViewHelper).observeProfile(ScopeProvider.getScope(this));
    }

    @Override
    public final void load() {
        // load fetches nothing and only emits BackAction.instance as a view event.
        sendViewEvent(BackAction.instance);
    }

    /**
     * Replaces the country-code and dial-code slots of the current phone state through copy, then
     * persists both values under their saved-state keys. The state is updated before the keys are
     * written.
     */
    public final void updateCountry(String value, String value2) {
        MutableStateFlow mutableStateFlow = this.phoneState;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), null, null, value, value2, 7));
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        EventBus.setString(savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE", value);
        EventBus.setString(savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE", value2);
    }

    public final void updateEmail(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        MutableStateFlow mutableStateFlow = this.emailState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj = value;
            // Compare-and-set loop: the new state is built from the value just read. If another
            // writer changes emailState in between, compareAndSet fails and the copy, validation
            // included, is recomputed from the newer value. The email is saved only after a
            // successful swap.
            if (mutableStateFlow.compareAndSet(value, TextFieldState.copy((TextFieldState) obj, ShopUiHelpers.toInteractionState(this.emailValidator.validateString(str)), false, str, 2))) {
                EventBus.setString(this.savedStateHandle, "KEY_EMAIL", str);
                return;
            }
        }
    }

    /**
     * Validates the text with phoneValidator and applies it with a single read and setValue. It
     * passes null for the two slots that updateCountry fills, then saves the raw text under
     * KEY_PHONE_NUMBER.
     */
    public final void updatePhoneNumber(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        MutableStateFlow mutableStateFlow = this.phoneState;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(str)), str, null, null, 26));
        EventBus.setString(this.savedStateHandle, "KEY_PHONE_NUMBER", str);
    }
}
