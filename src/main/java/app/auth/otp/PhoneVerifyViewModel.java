/*
 * Holds the state of a six-digit code entry step for a phone number: the typed code, the full
 * number, the SMS or WhatsApp channel, a countdown, and flags for the verify and resend buttons,
 * each as a state flow. onInitialize starts a countdown coroutine, tracked in resendJob, and
 * passes the code field and the verify flag to showWithCallbacks through VerifyCodeLambda and
 * VerifyEnabledLambda. Every edit goes through onCodeChanged, which filters the input and launches
 * verification once six digits are present. A failed verification runs VerifyErrorContinuation,
 * which empties the field and reports the error.
 */
package app.auth.otp;

import app.analytics.event.ScreenName;
import app.analytics3.EnableClevertapCommunicationPreferenceUseCase;
import app.otp.PhoneVerificationType;
import app.otp.SmsVerificationType;
import app.otp.WhatsAppVerificationType;
import app.checkout.ProfileRepositoryHolder2;
import app.checkout.RemainingTimeCalculator;
import app.checkout.UpdatePhoneUseCase;
import app.checkout.ValidationRepositoryHolder;
import app.model.EmptyState;
import app.password.ErrorHandlerRef;
import app.payment4.PaymentScreensKt;
import app.purchase.SecondaryScopeHolder;
import app.session.ScopeProvider;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import wj.EventBus;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import tp.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PhoneVerifyViewModel extends BaseViewModel {
    public final PhoneVerificationType type;
    public final String dialCode;
    public final String phone;
    public final ProfileRepositoryHolder2 verifyPhoneChangeUseCase;
    public final UpdatePhoneUseCase updatePhoneUseCase;
    public final SecondaryScopeHolder personalInformationUpdateSuccessNotifier;
    public final EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase;
    public final RemainingTimeCalculator calculateUpdatePhoneCooldownSecondsUseCase;
    public final ScreenName screen = ScreenName.VerifyPhoneChange;
    /**
     * Code field state. onCodeChanged writes it only on accepted edits, and
     * VerifyErrorContinuation empties it after a failed verification.
     */
    public final MutableStateFlow<TextFieldState> uiState2 = StateFlowKt.MutableStateFlow(EmptyState.codeField());
    public final MutableStateFlow fullPhoneNumber;
    public final MutableStateFlow channel;
    public final Channel events;
    public final MutableStateFlow<Long> remainingSecondsState;
    public final MutableStateFlow verifyEnabled;
    public final MutableStateFlow resendEnabled;
    public final Channel countdownEvents;
    public final StateFlow countdownFlow;
    /**
     * Volatile so that the job stored by one onInitialize call is visible to the next call, which
     * cancels it before replacing it.
     */
    public volatile Job resendJob;

    public PhoneVerifyViewModel(PhoneVerificationType type, String dialCode, String phone, boolean resendEnabled, ProfileRepositoryHolder2 verifyPhoneChangeUseCase, UpdatePhoneUseCase updatePhoneUseCase, SecondaryScopeHolder personalInformationUpdateSuccessNotifier, EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase, RemainingTimeCalculator calculateUpdatePhoneCooldownSecondsUseCase, ValidationRepositoryHolder validatePhoneUseCase) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dialCode, "dialCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(verifyPhoneChangeUseCase, "verifyPhoneChangeUseCase");
        Intrinsics.checkNotNullParameter(updatePhoneUseCase, "updatePhoneUseCase");
        Intrinsics.checkNotNullParameter(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        Intrinsics.checkNotNullParameter(enableClevertapCommunicationPreferenceUseCase, "enableClevertapCommunicationPreferenceUseCase");
        Intrinsics.checkNotNullParameter(calculateUpdatePhoneCooldownSecondsUseCase, "calculateUpdatePhoneCooldownSecondsUseCase");
        Intrinsics.checkNotNullParameter(validatePhoneUseCase, "validatePhoneUseCase");
        this.type = type;
        this.dialCode = dialCode;
        this.phone = phone;
        this.verifyPhoneChangeUseCase = verifyPhoneChangeUseCase;
        this.updatePhoneUseCase = updatePhoneUseCase;
        this.personalInformationUpdateSuccessNotifier = personalInformationUpdateSuccessNotifier;
        this.enableClevertapCommunicationPreferenceUseCase = enableClevertapCommunicationPreferenceUseCase;
        this.calculateUpdatePhoneCooldownSecondsUseCase = calculateUpdatePhoneCooldownSecondsUseCase;
        // The parts are joined with no separator, for example dialCode "1" and phone "5550100"
        // give "+15550100". This means dialCode must not carry its own plus sign, or the result
        // starts with "++".
        this.fullPhoneNumber = StateFlowKt.MutableStateFlow("+" + dialCode + phone);
        VerifyPhoneStep channelValue;
        // Only the SMS and WhatsApp types are accepted. Any other type makes the constructor
        // throw, so no instance exists without a verification channel.
        if (type instanceof SmsVerificationType) {
            channelValue = VerifyPhoneStep.Sms;
        } else {
            if (!(type instanceof WhatsAppVerificationType)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            channelValue = VerifyPhoneStep.WhatsApp;
        }
        this.channel = StateFlowKt.MutableStateFlow(channelValue);
        this.events = EventBus.createEventChannel();
        // The countdown starts at 0 seconds and verify starts disabled, while resendEnabled takes
        // the caller's initial value. In the shown code, verifyEnabled is written afterwards only
        // by VerifyEnabledLambda.
        this.remainingSecondsState = StateFlowKt.MutableStateFlow(0L);
        this.verifyEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.resendEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(resendEnabled));
        this.countdownEvents = EventBus.createEventChannel();
        // Built from countdownEvents read as a flow, with the scope from
        // ScopeProvider.scopeOf(this), a WhileSubscribed policy with a 5000 ms stop timeout and no
        // replay expiry, and Boolean.FALSE.
        this.countdownFlow = com.bumptech.glide.e_2.Z0(FlowKt.receiveAsFlow(this.countdownEvents), ScopeProvider.scopeOf(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // Cancelling the earlier job first means a repeated onInitialize does not leave an old
        // countdown running next to the new one.
        Job job = this.resendJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resendJob = PaymentScreensKt.launchWithProgress(this, null, null, new OtpCountdownCoroutine(this, null), 7);
        // VerifyCodeLambda supplies a ResultHolder wrapping uiState2, and VerifyEnabledLambda
        // writes each Boolean it receives into verifyEnabled.
        PaymentScreensKt.showWithCallbacks(this, new VerifyCodeLambda(this, null), null, new VerifyEnabledLambda(this, null), 14);
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        // load fetches nothing and only sends the Back event.
        sendViewEvent(Back.INSTANCE);
    }

    public final void onCodeChanged(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        MutableStateFlow mutableStateFlow = this.uiState2;
        TextFieldState textFieldState = (TextFieldState) mutableStateFlow.getValue();
        boolean isEmpty = Intrinsics.areEqual(newValue, "");
        int length;
        // accepted while empty or all digits 0-9 and at most six characters long
        boolean accepted = (isEmpty || newValue.chars().allMatch(c -> c >= '0' && c <= '9')) && (length = newValue.length()) >= 0 && length < 7;
        // Trace: "12345" is accepted and stored but is not complete, "123456" is stored and starts
        // verification, and "12a4" or "1234567" is rejected.
        boolean complete = newValue.length() == 6;
        if (accepted) {
            // A rejected edit leaves uiState2 untouched, so the field keeps its last accepted
            // text.
            mutableStateFlow.setValue(TextFieldState.copy(textFieldState, null, true, newValue, 1));
            if (complete) {
                // No guard stops repeats: deleting a digit and typing it again brings the length
                // back to six and launches another verification. Failures go to
                // VerifyErrorContinuation.
                PaymentScreensKt.launchWithProgress(this, new ErrorHandlerRef(this, 4), new VerifyErrorContinuation(this, null), new OtpVerifyCoroutine(this, null), 4);
            }
        }
    }
}
