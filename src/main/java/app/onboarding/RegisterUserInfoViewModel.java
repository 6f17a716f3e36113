/*
 * Holds the state of the user-info registration form: first-name and last-name TextFieldState
 * flows, an isLoading flag and two event channels. On initialize it registers
 * CombineUserInfoFlowsCoroutine and ObserveSubmitEnabledCoroutine through
 * PaymentScreensKt.showWithCallbacks$default. SaveRegisterUserInfoCoroutine later reads both
 * names, stores them in registerUserInfoHolder and sends submitSuccessEvent.
 */
package app.onboarding;

import app.analytics3.ClickTracker;

import app.analytics.event.ScreenName;

import app.model.EmptyState;

import app.ui.input.TextFieldState;

import app.validation.AlphabeticNameValidator;

import app.ui.state.BaseViewModel;

import paymentmethods.PaymentMethodDetails;

import app.payment4.PaymentScreensKt;

import tp.AbstractUntypedDecoder;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import wj.EventBus;

public final class RegisterUserInfoViewModel extends BaseViewModel {
    public final ClickTracker genericClickedEventUseCase;
    public final MutableStateFlow isLoading;
    public final Channel privacyPolicyEvent;
    public final MutableStateFlow<TextFieldState> lastNameState;
    public final AlphabeticNameValidator nameValidator;
    /**
     * Declared as PaymentMethodDetails, but SaveRegisterUserInfoCoroutine casts it to
     * CardPaymentDetails, so callers need to supply that subtype.
     */
    public final PaymentMethodDetails registerUserInfoHolder;
    public final Channel termsAndConditionsEvent;
    public final MutableStateFlow<TextFieldState> firstNameState;

    public RegisterUserInfoViewModel(AlphabeticNameValidator alphabeticNameValidator, PaymentMethodDetails paymentMethodDetails, ClickTracker clickTracker) {
        AbstractUntypedDecoder.checkParameterNotNull(alphabeticNameValidator, "firstOrLastNameValidator");
        AbstractUntypedDecoder.checkParameterNotNull(paymentMethodDetails, "registerUserInfoHolder");
        AbstractUntypedDecoder.checkParameterNotNull(clickTracker, "genericClickedEventUseCase");
        this.nameValidator = alphabeticNameValidator;
        this.registerUserInfoHolder = paymentMethodDetails;
        this.genericClickedEventUseCase = clickTracker;
        int textFieldVersion = TextFieldState.stableVersion;
        // Both name fields start from EmptyState.create(), and isLoading starts as false.
        this.firstNameState = StateFlowFactory.create(EmptyState.create());
        this.lastNameState = StateFlowFactory.create(EmptyState.create());
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        this.termsAndConditionsEvent = EventBus.create();
        this.privacyPolicyEvent = EventBus.create();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // Both lambdas get this view model and a null continuation; the null and 14 arguments go
        // to showWithCallbacks$default unchanged.
        PaymentScreensKt.showWithCallbacks$default(this, new CombineUserInfoFlowsCoroutine(this, null), null, new ObserveSubmitEnabledCoroutine(this, null), 14);
    }

    @Override
    public final void load() {
        // Loading the screen sends closeEvent to the view.
        this.sendViewEvent(RegisterUserInfoSingleEvent.closeEvent);
    }

    /**
     * Also read by SaveRegisterUserInfoCoroutine when it tracks the NEXT click.
     */
    public final ScreenName screen = ScreenName.RegisterUserInfo;
}
