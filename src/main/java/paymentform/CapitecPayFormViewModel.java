/*
 * A view model that holds a phone field, an email field and two more text fields, each in its own
 * state flow, and derives from them whether submit is enabled. onInitialize launches
 * ResolveRedirectCoroutine through launchWithProgress and subscribes CombinedErrorsLambda, which
 * merges the four field flows. Each merged value then goes to SubmitEnabledLambda, which writes
 * submitEnabled. After that, the payment-channel and profile observers are attached to this view
 * model's scope. The update methods replace a field's state with a copy that carries the new text,
 * and where a validator runs, the interaction state derived from it.
 */
package paymentform;

import app.analytics.event.ScreenName;

import app.analytics3.EnterDetailsTracker;

import app.checkout.CountryLoader;

import app.checkout.LocaleProvider;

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

import app.ui.input.PhoneNumberTextFieldState;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;

import app.validation.NotBlankValidator;

import app.validation.PhoneFormatValidator;

import app.validation.PhoneLengthValidator;

import kotlinx.coroutines.channels.Channel;

import wj.EventBus;

import app.shop.ui.ShopUiHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import kotlinx.coroutines.CoroutineScope;

import payment2.DirectPaymentRepository;

import tp.AbstractUntypedDecoder;

public final class CapitecPayFormViewModel extends BaseViewModel {
    public final CartViewModelDeps savePaymentMethodCheckboxStateHelper;
    public final PhoneFormatValidator phoneValidator;
    public final PhoneLengthValidator idNumberValidator;
    public final EmailValidator emailValidator;
    public final NotBlankValidator notBlankValidator;
    public final CountryLoader getSelectedCountryUseCase;
    public final PaymentChannel paymentChannel;
    public final LocalStorage phoneNumberWithDialCodeHelper;
    public final DirectPaymentRepository acmePayment;
    public final LocaleProvider getProfileUseCase;
    public final EnterDetailsTracker paymentEnterDetailsClickedEventUseCase;
    public final CartPromotions cartUpdatedDuringPaymentDialogHelper;
    public final CartPricing formSignInViewHelper;
    /**
     * This flow holds the PhoneNumberTextFieldState, seeded from Defaults.phoneNumberField(null).
     * Both updatePhone and updateFormFields write it.
     */
    public final MutableStateFlow formState;
    /**
     * Seeded with EmptyState.create(); updateEmail is the only method of this class that writes
     * it.
     */
    public final MutableStateFlow emailState;
    /**
     * No method of this class writes idNumberState or statusState, but both still feed the
     * combined flow that drives submitEnabled.
     */
    public final MutableStateFlow<TextFieldState> idNumberState;
    public final MutableStateFlow<TextFieldState> statusState;
    /**
     * Starts false, so submit stays disabled until SubmitEnabledLambda computes its first value
     * from the combined field flows.
     */
    public final MutableStateFlow submitEnabled;
    public final Channel errorEvents;
    public final Channel events;

    public CapitecPayFormViewModel(PhoneFormatValidator phoneValidator, PhoneLengthValidator idNumberValidator,
            EmailValidator emailValidator, NotBlankValidator notBlankValidator, CountryLoader getSelectedCountryUseCase,
            CartViewModelDeps savePaymentMethodCheckboxStateHelper, PaymentChannel paymentChannel,
            LocalStorage phoneNumberWithDialCodeHelper, DirectPaymentRepository acmePayment,
            LocaleProvider getProfileUseCase, EnterDetailsTracker paymentEnterDetailsClickedEventUseCase,
            CartPromotions cartUpdatedDuringPaymentDialogHelper, CartPricing formSignInViewHelper) {
        // Every dependency is null-checked before any field is assigned, so a missing one fails
        // construction before any state flow is created.
        AbstractUntypedDecoder.checkParameterNotNull(phoneValidator, "phoneValidator");
        AbstractUntypedDecoder.checkParameterNotNull(idNumberValidator, "idNumberValidator");
        AbstractUntypedDecoder.checkParameterNotNull(emailValidator, "emailValidator");
        AbstractUntypedDecoder.checkParameterNotNull(notBlankValidator, "notBlankValidator");
        AbstractUntypedDecoder.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(savePaymentMethodCheckboxStateHelper, "savePaymentMethodCheckboxStateHelper");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberWithDialCodeHelper, "phoneNumberWithDialCodeHelper");
        AbstractUntypedDecoder.checkParameterNotNull(acmePayment, "acmePayment");
        AbstractUntypedDecoder.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(paymentEnterDetailsClickedEventUseCase, "paymentEnterDetailsClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentDialogHelper, "cartUpdatedDuringPaymentDialogHelper");
        AbstractUntypedDecoder.checkParameterNotNull(formSignInViewHelper, "formSignInViewHelper");
        this.phoneValidator = phoneValidator;
        this.idNumberValidator = idNumberValidator;
        this.emailValidator = emailValidator;
        this.notBlankValidator = notBlankValidator;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.savePaymentMethodCheckboxStateHelper = savePaymentMethodCheckboxStateHelper;
        this.paymentChannel = paymentChannel;
        this.phoneNumberWithDialCodeHelper = phoneNumberWithDialCodeHelper;
        this.acmePayment = acmePayment;
        this.getProfileUseCase = getProfileUseCase;
        this.paymentEnterDetailsClickedEventUseCase = paymentEnterDetailsClickedEventUseCase;
        this.cartUpdatedDuringPaymentDialogHelper = cartUpdatedDuringPaymentDialogHelper;
        this.formSignInViewHelper = formSignInViewHelper;
        int phoneFieldStable = PhoneNumberTextFieldState.stableVersion;
        this.formState = StateFlowFactory.createStateFlow(Defaults.phoneNumberField(null));
        int textFieldStable = TextFieldState.stableVersion;
        this.emailState = StateFlowFactory.createStateFlow(EmptyState.create());
        this.idNumberState = StateFlowFactory.createStateFlow(EmptyState.create());
        this.statusState = StateFlowFactory.createStateFlow(EmptyState.create());
        this.submitEnabled = StateFlowFactory.createStateFlow(Boolean.FALSE);
        this.errorEvents = EventBus.createEventFlow();
        this.events = EventBus.createEventFlow();
    }

    @Override
    public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, null, new ResolveRedirectCoroutine(this, null), 7);
        // CombinedErrorsLambda builds the merged flow of the four field states.
        // SubmitEnabledLambda takes each merged quadruple and recomputes submitEnabled from it.
        PaymentScreensKt.subscribeAndiOS(this, new CombinedErrorsLambda(this, null), null, new SubmitEnabledLambda(this, null), 14);
        // The field is declared as CartViewModelDeps but cast to PaymentVisibilityController just
        // below. The injected object must implement that type, or the cast throws
        // ClassCastException.
        CoroutineScope coroutineScope = ScopeProvider.getScope(this);
        ((PaymentVisibilityController) this.savePaymentMethodCheckboxStateHelper).observePaymentChannel(coroutineScope, this.paymentChannel);
        // The same rule holds here: formSignInViewHelper, declared as CartPricing, must also be a
        // ProfileVisibilityController for the cast below to succeed.
        CoroutineScope profileScope = ScopeProvider.getScope(this);
        ((ProfileVisibilityController) this.formSignInViewHelper).observeProfile(profileScope);
    }

    @Override
    public final ScreenName getScreenName() {
        return ScreenName.CapitecPayForm;
    }

    @Override
    public final void load() {
        // This only emits the shared BackAction as a view event; nothing is fetched or reset.
        BackAction backAction = BackAction.instance;
        sendViewEvent(backAction);
    }

    /**
     * Runs emailValidator on the new text and stores a copy of the current email state holding
     * that text and the interaction state derived from the result.
     */
    public final void updateEmail(String str) {
        MutableStateFlow mutableStateFlow;
        Object value;
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        // A compare-and-set loop. If another writer changes emailState between the read and
        // compareAndSet, the loop re-reads, revalidates and retries, so that change is not
        // overwritten.
        do {
            mutableStateFlow = this.emailState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TextFieldState.copy((TextFieldState) value, ShopUiHelpers.toInteractionState(this.emailValidator.validateString(str)), false, str, 2)));
    }

    public final void updatePhone(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "newValue");
        MutableStateFlow mutableStateFlow = this.formState;
        // Runs phoneValidator on the raw text and writes it, with the derived interaction state,
        // into a copy of the current phone field state using a single read and set.
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), ShopUiHelpers.toInteractionState(this.phoneValidator.validateString(str)), str, null, null, 26));
    }

    /**
     * Writes str and str2 into a copy of the phone field state without calling any validator, so
     * the interaction state is not recomputed here. Neither argument is null-checked.
     */
    public final void updateFormFields(String str, String str2) {
        MutableStateFlow mutableStateFlow = this.formState;
        mutableStateFlow.setValue(PhoneNumberTextFieldState.copy((PhoneNumberTextFieldState) mutableStateFlow.getValue(), null, null, str, str2, 7));
    }
}
