/*
 * View model for the biometric-login suggestion screen. It holds the screen's input data, the
 * redirection target, and helpers for enabling biometrics, recording that the suggestion was
 * shown, tracking clicks and showing toasts. On initialize it starts TimestampCoroutine through
 * launchWithProgress. load sends SkipBiometricsSetup as a view event. The showBiometricPrompt
 * channel is created when the view model is constructed.
 */
package auth.biometric;

import app.analytics.event.ScreenName;
import app.analytics3.ClickTracker;
import app.checkout.BiometricsManagerHolder2;
import app.checkout.BiometricsSyncer;
import app.payment4.PaymentScreensKt;
import app.settings3.ToastFeedback;
import app.ui.state.BaseViewModel;
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData;
import wj.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class EnableBiometricLoginViewModel extends BaseViewModel {
    public final ScreenName screen;
    public final kotlinx.coroutines.channels.Channel showBiometricPrompt;
    public final EnableBiometricLoginData data;
    public final SuccessRedirectionTarget successRedirectionTarget;
    public final BiometricsSyncer enableBiometricsLoginUseCase;
    public final BiometricsManagerHolder2 notifyBiometricLoginSuggestionShownUseCase;
    public final ClickTracker genericClickedEventUseCase;
    public final ToastFeedback toastHelper;

    public EnableBiometricLoginViewModel(EnableBiometricLoginData data, SuccessRedirectionTarget successRedirectionTarget, BiometricsSyncer enableBiometricsLoginUseCase, BiometricsManagerHolder2 notifyBiometricLoginSuggestionShownUseCase, ClickTracker genericClickedEventUseCase, ToastFeedback toastHelper) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        Intrinsics.checkNotNullParameter(enableBiometricsLoginUseCase, "enableBiometricsLoginUseCase");
        Intrinsics.checkNotNullParameter(notifyBiometricLoginSuggestionShownUseCase, "notifyBiometricLoginSuggestionShownUseCase");
        Intrinsics.checkNotNullParameter(genericClickedEventUseCase, "genericClickedEventUseCase");
        Intrinsics.checkNotNullParameter(toastHelper, "toastHelper");
        this.data = data;
        this.successRedirectionTarget = successRedirectionTarget;
        this.enableBiometricsLoginUseCase = enableBiometricsLoginUseCase;
        this.notifyBiometricLoginSuggestionShownUseCase = notifyBiometricLoginSuggestionShownUseCase;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.toastHelper = toastHelper;
        // The screen name is fixed for every instance and is what getScreenName returns.
        this.screen = ScreenName.BiometricLoginSuggestion;
        this.showBiometricPrompt = EventBus.create();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // TimestampCoroutine receives this view model, so the coroutine can reach the fields set
        // in the constructor.
        PaymentScreensKt.launchWithProgress(this, null, null, new TimestampCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
        // The shared singleton is reused, so every skip sends the same event instance.
        SkipBiometricsSetup event = SkipBiometricsSetup.INSTANCE;
        sendViewEvent(event);
    }
}
