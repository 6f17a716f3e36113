/*
 * View model for the screen shown after registration completes. It keeps the email and redirection
 * target it was built with, and exposes whether biometrics are enabled as a state flow starting at
 * false. On initialization it launches a coroutine, given this instance, under a progress wrapper.
 * Each call to load sends a Close view event.
 */
package app.biometrics;

import app.analytics3.ClickTracker;

import app.checkout.BiometricsManagerHolder;
import app.checkout.BiometricsSyncer;

import app.analytics.event.ScreenName;

import app.settings3.ToastFeedback;

import app.ui.state.BaseViewModel;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import tp.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RegisterCompleteViewModel extends BaseViewModel {
    /**
     * Starts at Boolean.FALSE; nothing in this class sets it afterwards, and the field is public
     * for other code to read or update.
     */
    public final MutableStateFlow biometricsEnabledState;
    public final BiometricsSyncer enableBiometricsLoginUseCase;
    public final String email;
    public final ClickTracker genericClickedEventUseCase;
    public final BiometricsManagerHolder getBiometricLoginStateUseCase;
    public final ScreenName screen;
    public final kotlinx.coroutines.channels.Channel scope;
    public final SuccessRedirectionTarget successRedirectionTarget;
    public final ToastFeedback toastHelper;

    public RegisterCompleteViewModel(String email, SuccessRedirectionTarget successRedirectionTarget, BiometricsManagerHolder getBiometricLoginStateUseCase, BiometricsSyncer enableBiometricsLoginUseCase, ClickTracker genericClickedEventUseCase, ToastFeedback toastHelper) {
        Intrinsics.s0(email, "email");
        Intrinsics.s0(successRedirectionTarget, "successRedirectionTarget");
        Intrinsics.s0(getBiometricLoginStateUseCase, "getBiometricLoginStateUseCase");
        Intrinsics.s0(enableBiometricsLoginUseCase, "enableBiometricsLoginUseCase");
        Intrinsics.s0(genericClickedEventUseCase, "genericClickedEventUseCase");
        Intrinsics.s0(toastHelper, "toastHelper");
        this.email = email;
        this.successRedirectionTarget = successRedirectionTarget;
        this.getBiometricLoginStateUseCase = getBiometricLoginStateUseCase;
        this.enableBiometricsLoginUseCase = enableBiometricsLoginUseCase;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.toastHelper = toastHelper;
        // Fixed to RegisterComplete and returned unchanged by getScreenName.
        this.screen = ScreenName.RegisterComplete;
        this.biometricsEnabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.scope = wj.l_2.i();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        // Each call emits the same shared Close instance, so repeated loads send identical events.
        sendViewEvent(Close.instance);
    }

    @Override
    public final void onInitialize() {
        // Runs on each initialization call; the coroutine object receives this view model as its
        // first argument and null as its second.
        app.payment4.PaymentScreensKt.launchWithProgress(this, null, null, new LoadBiometricsStateCoroutine(this, null), 7);
    }
}
