/*
 * Holds the state of a phone number edit screen as MutableStateFlows: the number's text field,
 * whether it is editable, whether a submit is running, and which phone display and buttons are
 * shown. The constructor seeds each flow with an empty, false or hidden value and keeps the
 * injected use cases and validators as fields. onInitialize starts the save work under a progress
 * wrapper and connects the phoneNumber source to EnabledCollector, which writes isSubmitting; the
 * other lambdas in this package report back through setLoading and setError. load sends
 * PhoneBackEvent.
 */
package app.phone;

import app.analytics.event.ScreenName;
import app.checkout.CountryLoader;
import app.checkout.LocaleProvider;
import app.checkout.OtpMethodsGateway;
import app.checkout.UpdatePhoneRepository;
import app.checkout.ValidationRepositoryHolder;
import app.model.EmptyTextFieldStateKt;
import app.payment4.PaymentScreensKt;
import app.password.ErrorHandlerRef;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.PhoneFormatValidator;
import app.validation.ValuesNotEqualValidator;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import kotlinx.coroutines.channels.Channel;

import runtime.Intrinsics;

public final class PhoneVerificationViewModel extends BaseViewModel {

    public final ScreenName screen;

    public final MutableStateFlow<Boolean> isEditable;

    public final MutableStateFlow<PhoneNumberTextFieldState> phoneNumber;

    public final MutableStateFlow<Boolean> isSubmitting;

    public final app.checkout.LocaleProvider getProfileUseCase;

    public final app.checkout.UpdatePhoneRepository updatePhoneUseCase;

    public final app.checkout.ValidationRepositoryHolder validatePhoneUseCase;

    public final app.checkout.CountryLoader getSelectedCountryUseCase;

    public final Channel job;

    public final PhoneFormatValidator phoneValidator;

    public final ValuesNotEqualValidator valuesNotEqualValidator;

    public final MutableStateFlow<PhoneDisplayState> phoneDisplayState;

    public final MutableStateFlow<ButtonsState> buttonState;

    public final app.checkout.OtpMethodsGateway getOtpMethodsUseCase;

    /**
     * Not assigned in the constructor, so it is null until something sets it.
     */
    public String phoneInput;

    /**
     * Every reference argument is null-checked before any field is assigned, so a null use case or
     * validator throws before any flow exists; editable is a primitive and needs no check.
     */
    public PhoneVerificationViewModel(boolean editable, app.checkout.LocaleProvider getProfileUseCase, app.checkout.UpdatePhoneRepository updatePhoneUseCase, app.checkout.ValidationRepositoryHolder validatePhoneUseCase, app.checkout.CountryLoader getSelectedCountryUseCase, PhoneFormatValidator phoneValidator, ValuesNotEqualValidator valuesNotEqualValidator, app.checkout.OtpMethodsGateway getOtpMethodsUseCase) {
        super();
        Intrinsics.checkParameterNotNull(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkParameterNotNull(updatePhoneUseCase, "updatePhoneUseCase");
        Intrinsics.checkParameterNotNull(validatePhoneUseCase, "validatePhoneUseCase");
        Intrinsics.checkParameterNotNull(getSelectedCountryUseCase, "getSelectedCountryUseCase");
        Intrinsics.checkParameterNotNull(phoneValidator, "phoneValidator");
        Intrinsics.checkParameterNotNull(valuesNotEqualValidator, "valuesNotEqualValidator");
        Intrinsics.checkParameterNotNull(getOtpMethodsUseCase, "getOtpMethodsUseCase");
        this.getProfileUseCase = getProfileUseCase;
        this.updatePhoneUseCase = updatePhoneUseCase;
        this.validatePhoneUseCase = validatePhoneUseCase;
        this.getSelectedCountryUseCase = getSelectedCountryUseCase;
        this.phoneValidator = phoneValidator;
        this.valuesNotEqualValidator = valuesNotEqualValidator;
        this.getOtpMethodsUseCase = getOtpMethodsUseCase;
        this.screen = ScreenName.EditPhone;
        // The text field starts empty, built by emptyPhoneNumberTextFieldState with a null
        // argument.
        this.phoneNumber = StateFlowFactory.create(EmptyTextFieldStateKt.emptyPhoneNumberTextFieldState(null));
        this.isSubmitting = StateFlowFactory.create(Boolean.FALSE);
        // An event channel (EventBus.create) that the screen's fourth action signals.
        this.job = EventBus.create();
        this.phoneDisplayState = StateFlowFactory.create(PhoneHiddenDisplay.INSTANCE);
        this.buttonState = StateFlowFactory.create(PhoneHiddenButtonsState.INSTANCE);
        // isEditable is the only flow seeded from a constructor argument; the others start empty,
        // false or hidden.
        this.isEditable = StateFlowFactory.create(editable);
    }

    @Override
	public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
	public final void onInitialize() {
        // Runs PhoneSaveCoroutine under launchWithProgress, with an ErrorHandlerRef bound to this
        // view model as its error handler.
        PaymentScreensKt.launchWithProgress(this, null, new ErrorHandlerRef(this, 2), new PhoneSaveCoroutine(this, null), 5);
        // Pairs PhoneStateCoroutine, which supplies the phoneNumber flow in a ResultHolder, with
        // EnabledCollector, which writes each Boolean it receives into isSubmitting.
        PaymentScreensKt.collectFlow(this, new PhoneStateCoroutine(this, null), null, new EnabledCollector(this, null), 14);
    }

    // Emits the back navigation event.
    @Override
	public final void load() {
        sendViewEvent(PhoneBackEvent.INSTANCE);
    }

}
