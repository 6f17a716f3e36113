/*
 * Backs a phone number form. phoneFlow holds the number field together with its country code and
 * dial code, and each write to it is also saved in the SavedStateHandle under three keys so the
 * form can be rebuilt. onInitialize restores the country and number from those keys, or launches
 * CheckoutPaymentAction when either country key is missing. It then passes phoneFlow and
 * countryCodeFlow to showWithCallbacks through PhoneRequestLambda and PhoneFlagLambda, and starts
 * the checkbox and profile observers. In the shown code, only restoreCountry and updatePhone write
 * phoneFlow.
 */
package app.checkout2;

import androidx.lifecycle.SavedStateHandle;
import app.analytics.event.ScreenName;
import app.analytics3.EnterDetailsTracker;
import app.checkout.CountryLoader;
import app.checkout3.CartPricing;
import app.checkout3.CartPromotions;
import app.checkout3.CartViewModelDeps;
import app.model.Defaults;
import app.model.PaymentChannel;
import payment2.DirectPaymentRepository;
import app.payment3.LocalStorage;
import app.payment4.PaymentScreensKt;
import app.session.ScopeProvider;
import app.shop.ui.ShopUiHelpers;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.state.BaseViewModel;
import wj.EventBus;
import app.validation.PhoneFormatValidator;
import kotlinx.coroutines.channels.Channel;
import tp.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhoneNumberViewModel extends BaseViewModel {
    public final CountryLoader getSelectedCountryUseCase;
    public final PhoneFormatValidator phoneValidator;
    public final PaymentChannel paymentChannel;
    public final DirectPaymentRepository directPayment;
    public final CartPricing formSignInViewHelper;
    public final CartViewModelDeps savePaymentMethodCheckboxStateHelper;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final SavedStateHandle savedStateHandle;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final ScreenName formState = ScreenName.PhoneForm;
    /**
     * Starts from Defaults.phoneNumberField(null). Each write replaces it by setValue with a copy
     * built from its current value.
     */
    public final MutableStateFlow phoneFlow = StateFlowKt.MutableStateFlow(Defaults.phoneNumberField(null));
    /**
     * Boolean flag that starts false. In the shown code only PhoneFlagLambda writes it.
     */
    public final MutableStateFlow countryCodeFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow dialCodeFlow;
    public final Channel phoneEvents = EventBus.createEventChannel();
    public final Channel countryEvents = EventBus.createEventChannel();

    public PhoneNumberViewModel(SavedStateHandle savedStateHandle, PhoneFormatValidator phoneValidator, CountryLoader getSelectedCountryUseCase, CartViewModelDeps savePaymentMethodCheckboxStateHelper, CartPricing formSignInViewHelper, LocalStorage phoneNumberWithDialCodeHelper, PaymentChannel paymentChannel, CartPromotions cartUpdatedDuringPaymentDialogHelper, EnterDetailsTracker paymentEnterDetailsClickedEventUseCase, DirectPaymentRepository directPayment) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(phoneValidator, "phoneValidator");
        Intrinsics.checkNotNullParameter(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        Intrinsics.checkNotNullParameter(savePaymentMethodCheckboxStateHelper, "savePaymentMethodCheckboxStateHelper");
        Intrinsics.checkNotNullParameter(formSignInViewHelper, "formSignInViewHelper");
        Intrinsics.checkNotNullParameter(phoneNumberWithDialCodeHelper, "phoneNumberWithDialCodeHelper");
        Intrinsics.checkNotNullParameter(paymentChannel, "paymentChannel");
        Intrinsics.checkNotNullParameter(cartUpdatedDuringPaymentDialogHelper, "cartUpdatedDuringPaymentDialogHelper");
        Intrinsics.checkNotNullParameter(paymentEnterDetailsClickedEventUseCase, "paymentEnterDetailsClickedEventUseCase");
        Intrinsics.checkNotNullParameter(directPayment, "directPayment");
        this.savedStateHandle = savedStateHandle;
        this.phoneValidator = phoneValidator;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.savePaymentMethodCheckboxStateHelper = savePaymentMethodCheckboxStateHelper;
        this.formSignInViewHelper = formSignInViewHelper;
        this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
        this.paymentChannel = paymentChannel;
        this.cartUpdatedDuringPaymentDialogHelper = cartUpdatedDuringPaymentDialogHelper;
        this.paymentEnterDetailsClickedEventUseCase = paymentEnterDetailsClickedEventUseCase;
        this.directPayment = directPayment;
        // dialCodeFlow takes the channel's name (the form's title) once, at construction; later changes to that
        // field do not reach it.
        this.dialCodeFlow = StateFlowKt.MutableStateFlow(paymentChannel.name);
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.formState;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        String savedString = EventBus.getSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE");
        String savedString2 = EventBus.getSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE");
        // Both country keys are needed to restore. If only one is saved, for example a country
        // code without a dial code, CheckoutPaymentAction runs instead.
        if (savedString == null || savedString2 == null) {
            PaymentScreensKt.launchWithProgress(this, null, null, new CheckoutPaymentAction(this), 7);
        } else {
            // restoreCountry saves both values back under the same keys, so the saved state is
            // unchanged by this step.
            restoreCountry(savedString, savedString2);
        }
        // PhoneRequestLambda supplies an IndexedFlow over phoneFlow, and PhoneFlagLambda writes
        // each Boolean it receives into countryCodeFlow.
        PaymentScreensKt.showWithCallbacks(this, new PhoneRequestLambda(this, null), null, new PhoneFlagLambda(this, null), 14);
        String savedString3 = EventBus.getSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER");
        // The saved number goes through updatePhone, so its validation state is recomputed from
        // the text rather than read from storage.
        if (savedString3 != null) {
            updatePhone(savedString3);
        }
        // Both observers get the scope from ScopeProvider.scopeOf(this). The checkbox observer is
        // also given the paymentChannel fixed at construction.
        this.savePaymentMethodCheckboxStateHelper.observePaymentChannel(ScopeProvider.scopeOf(this), this.paymentChannel);
        this.formSignInViewHelper.observeProfile(ScopeProvider.scopeOf(this));
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        // load does nothing but send NavigateBack on eventFlow.
        sendViewEvent(NavigateBack.INSTANCE);
    }

    /**
     * The first argument is the country code and the second the dial code. For example,
     * restoreCountry("US", "1") puts both into phoneFlow, then saves "US" under
     * KEY_PHONE_NUMBER_COUNTRY_CODE and "1" under KEY_PHONE_NUMBER_DIAL_CODE.
     */
    public final void restoreCountry(String str, String str2) {
        MutableStateFlow mutableStateFlow = this.phoneFlow;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), null, null, str, str2, 7));
        EventBus.setSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER_COUNTRY_CODE", str);
        EventBus.setSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER_DIAL_CODE", str2);
    }

    public final void updatePhone(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        MutableStateFlow mutableStateFlow = this.phoneFlow;
        // Validation runs on every call: the result of phoneValidator.validateString is turned
        // into an interaction state by ShopUiHelpers.toInteractionState and stored with the text.
        // The raw text is then saved under KEY_PHONE_NUMBER even when it is invalid, so partly
        // typed input survives recreation.
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(newValue)), newValue, null, null, 26));
        EventBus.setSavedString(this.savedStateHandle, "KEY_PHONE_NUMBER", newValue);
    }
}
