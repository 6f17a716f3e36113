package app.auth.otp;

import androidx.datastore.preferences.protobuf.q1_2;
import app.analytics.event.ScreenName;
import app.analytics3.EnableClevertapCommunicationPreferenceUseCase;
import app.auth.phone.FormState;
import app.auth.phone.PhoneChangeType;
import app.auth.phone.SmsType;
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
import qv.c2_2;
import sv.g_2;
import tp.Intrinsics;
import tv.ChannelAsFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import tv.StartedWhileSubscribed;
import kotlinx.coroutines.flow.StateFlowKt;
import tv.p0_2;

/**
 * Verification model for a phone change. The number shown is "+" followed by the dial code and the
 * phone; for example, dialCode "1" and phone "5550100" give "+15550100".
 */
public final class PhoneVerifyViewModel extends BaseViewModel {
    public final PhoneChangeType type;
    public final String dialCode;
    public final String phone;
    public final ProfileRepositoryHolder2 verifyPhoneChangeUseCase;
    public final UpdatePhoneUseCase updatePhoneUseCase;
    public final SecondaryScopeHolder personalInformationUpdateSuccessNotifier;
    public final EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase;
    public final RemainingTimeCalculator calculateUpdatePhoneCooldownSecondsUseCase;
    public final ScreenName screen = ScreenName.VerifyPhoneChange;
    public final MutableStateFlow uiState2 = StateFlowKt.MutableStateFlow(EmptyState.codeField());
    public final MutableStateFlow fullPhoneNumber;
    public final MutableStateFlow channel;
    public final g_2 events;
    public final MutableStateFlow cooldownSeconds;
    public final MutableStateFlow verifyEnabled;
    public final MutableStateFlow resendEnabled;
    public final g_2 countdownEvents;
    public final p0_2 countdownFlow;
    public volatile c2_2 resendJob;

    public PhoneVerifyViewModel(PhoneChangeType type, String dialCode, String phone, boolean resendEnabled, ProfileRepositoryHolder2 verifyPhoneChangeUseCase, UpdatePhoneUseCase updatePhoneUseCase, SecondaryScopeHolder personalInformationUpdateSuccessNotifier, EnableClevertapCommunicationPreferenceUseCase enableClevertapCommunicationPreferenceUseCase, RemainingTimeCalculator calculateUpdatePhoneCooldownSecondsUseCase, ValidationRepositoryHolder validatePhoneUseCase) {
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
        this.fullPhoneNumber = StateFlowKt.MutableStateFlow("+" + dialCode + phone);
        VerifyPhoneStep channelValue;
        // Only SmsType and FormState are accepted. Any other PhoneChangeType makes the constructor
        // throw, so no instance exists without a verification channel.
        if (type instanceof SmsType) {
            channelValue = VerifyPhoneStep.Sms;
        } else {
            if (!(type instanceof FormState)) {
                throw new q1_2(0, 0);
            }
            channelValue = VerifyPhoneStep.WhatsApp;
        }
        this.channel = StateFlowKt.MutableStateFlow(channelValue);
        this.events = EventBus.createEventChannel();
        // The cooldown starts at 0 seconds, and verify stays disabled until VerifyEnabledLambda,
        // registered in onInitialize, reports otherwise.
        this.cooldownSeconds = StateFlowKt.MutableStateFlow(0L);
        this.verifyEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.resendEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(resendEnabled));
        this.countdownEvents = EventBus.createEventChannel();
        // countdownFlow starts as false. Its sharing policy uses a 5000 ms stop timeout and
        // Long.MAX_VALUE replay expiration.
        this.countdownFlow = com.bumptech.glide.e_2.Z0(new ChannelAsFlow(this.countdownEvents, false), ScopeProvider.scopeOf(this), new StartedWhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        // Any earlier countdown job is cancelled before a new one starts, so initializing again
        // does not leave two countdowns running on the same state.
        Job job = this.resendJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resendJob = PaymentScreensKt.launchWithProgress(this, null, null, new OtpCountdownCoroutine(this, null), 7);
        PaymentScreensKt.showWithCallbacks(this, new VerifyCodeLambda(this, null), null, new VerifyEnabledLambda(this, null), 14);
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        // load does nothing but emit Back on eventFlow.
        this.eventFlow.emit(Back.INSTANCE);
    }

    public final void onCodeChanged(String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        MutableStateFlow mutableStateFlow = this.uiState2;
        TextFieldState textFieldState = (TextFieldState) mutableStateFlow.getValue();
        boolean isEmpty = Intrinsics.areEqual(newValue, "");
        int length;
        // accepted while empty or numeric and at most six characters long
        boolean accepted = (isEmpty || nv.m_2.B3(newValue) != null) && (length = newValue.length()) >= 0 && length < 7;
        // Only exactly six accepted characters start verification. For example, "12345" only
        // updates the field, "123456" also launches OtpVerifyCoroutine, and "1234567" is rejected
        // and leaves the field as it was.
        boolean complete = newValue.length() == 6;
        if (accepted) {
            mutableStateFlow.setValue(TextFieldState.copy(textFieldState, null, true, newValue, 1));
            if (complete) {
                // Failures go to VerifyErrorContinuation, which clears the code. Each completed
                // six-character entry launches a new attempt.
                PaymentScreensKt.launchWithProgress(this, new ErrorHandlerRef(this, 4), new VerifyErrorContinuation(this, null), new OtpVerifyCoroutine(this, null), 4);
            }
        }
    }
}
