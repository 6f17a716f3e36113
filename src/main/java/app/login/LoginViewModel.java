/*
 * View model for the login-methods screen. It exposes loginState, which starts as HiddenState, a
 * progress flag that starts TRUE, and five event channels for the Google, Apple and Facebook
 * sign-in requests, the biometric prompt and contact-us. onInitialize launches ResolveAuthState
 * through PaymentScreensKt.launchWithProgress, and onFirebaseSignIn launches ResolveSignUpRoute
 * the same way with two ErrorAwareAction callbacks. load sends NavigationEvents.Back, and
 * thirdPartySignInExtraActionProgressChanged forwards a progress flag to the dialog.
 */
package app.login;

import app.analytics.event.ScreenName;

import app.analytics3.ClickTracker;

import app.checkout.BiometricsManagerHolder;

import app.checkout.BiometricsManagerHolder3;

import app.checkout.LoginEventHandler;

import app.checkout.LoginViewModelFactory;

import app.checkout2.ErrorAwareAction;

import app.model.FirebaseAuthUserData;

import app.payment4.PaymentScreensKt;

import app.settings3.ToastFeedback;

import app.ui.state.BaseViewModel;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import kotlin.coroutines.Continuation;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;

import flow.StateFlowFactory;

import kotlin.jvm.functions.Function1;

import tp.AbstractUntypedDecoder;

public final class LoginViewModel extends BaseViewModel {
    public final BiometricsManagerHolder getBiometricLoginStateUseCase;
    public final BiometricsManagerHolder3 getCredentialsUseCase;
    public final ClickTracker genericClickedEventUseCase;
    public final LoginEventHandler loginWithThirdPartyUseCase;
    public final LoginViewModelFactory loginWithEmailPasswordUseCase;
    public final ToastFeedback toastHelper;
    /**
     * Each channel comes from its own EventBus.newChannel call in the constructor.
     */
    public final kotlinx.coroutines.channels.Channel facebookSignInRequest;
    public final kotlinx.coroutines.channels.Channel biometricPromptRequest;
    public final kotlinx.coroutines.channels.Channel contactUsEvent;
    public final kotlinx.coroutines.channels.Channel appleSignInRequest;
    public final kotlinx.coroutines.channels.Channel googleSignInRequest;
    public final MutableStateFlow loginState;
    public final ScreenName screen;
    public final MutableStateFlow mutableProgressState;
    public final SuccessRedirectionTarget successRedirectionTarget;

    /**
     * super() runs first, then all seven dependencies are null-checked before any of them is
     * stored.
     */
    public LoginViewModel(SuccessRedirectionTarget successRedirectionTarget, LoginEventHandler loginWithThirdPartyUseCase, LoginViewModelFactory loginWithEmailPasswordUseCase, BiometricsManagerHolder3 getCredentialsUseCase, BiometricsManagerHolder getBiometricLoginStateUseCase, ClickTracker genericClickedEventUseCase, ToastFeedback toastHelper) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(successRedirectionTarget, "successRedirectionTarget");
        AbstractUntypedDecoder.checkParameterNotNull(loginWithThirdPartyUseCase, "loginWithThirdPartyUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(loginWithEmailPasswordUseCase, "loginWithEmailPasswordUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getCredentialsUseCase, "getCredentialsUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(getBiometricLoginStateUseCase, "getBiometricLoginStateUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(genericClickedEventUseCase, "genericClickedEventUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(toastHelper, "toastHelper");
        this.successRedirectionTarget = successRedirectionTarget;
        this.loginWithThirdPartyUseCase = loginWithThirdPartyUseCase;
        this.loginWithEmailPasswordUseCase = loginWithEmailPasswordUseCase;
        this.getCredentialsUseCase = getCredentialsUseCase;
        this.getBiometricLoginStateUseCase = getBiometricLoginStateUseCase;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.toastHelper = toastHelper;
        this.screen = ScreenName.LoginMethods;
        // The Google button starts enabled; a click disables it for five seconds (ShowProgressDelayed).
        this.mutableProgressState = StateFlowFactory.create(Boolean.TRUE);
        this.loginState = StateFlowFactory.create(HiddenState.INSTANCE);
        this.googleSignInRequest = EventBus.newChannel();
        this.appleSignInRequest = EventBus.newChannel();
        this.facebookSignInRequest = EventBus.newChannel();
        this.biometricPromptRequest = EventBus.newChannel();
        this.contactUsEvent = EventBus.newChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        // Only ResolveAuthState, built with this view model, is supplied; both Function1 slots are
        // null.
        PaymentScreensKt.launchWithProgress(this, (Function1) null, (Function1) null, new ResolveAuthState(this), 7);
    }

    @Override
    public final void load() {
        // The checkout screens send BackAction, but this screen sends the login event
        // NavigationEvents.Back instead.
        sendViewEvent(NavigationEvents.Back);
    }

    public final void onFirebaseSignIn(FirebaseAuthUserData firebaseAuthUserData) {
        // A null sign-in result fails here, before anything is launched.
        AbstractUntypedDecoder.checkParameterNotNull(firebaseAuthUserData, "firebaseAuthUserData");
        // Both Function1 slots get an ErrorAwareAction wrapping this view model, differing only in
        // the number passed; the sign-in data goes to ResolveSignUpRoute alone.
        PaymentScreensKt.launchWithProgress(this, new ErrorAwareAction(this, 15), new ErrorAwareAction(this, 16), new ResolveSignUpRoute(this, firebaseAuthUserData), 4);
    }

    public final void thirdPartySignInExtraActionProgressChanged(boolean inProgress) {
        // The flag is forwarded unchanged; loginState and mutableProgressState are not touched.
        setProgressDialogVisibility(inProgress);
    }
}
