/*
 * View model for the email-and-password login screen, reporting the Login screen name. It holds
 * the email and password fields, a login-in-progress flag, a loading flag and an autofill flag as
 * state flows, plus an event channel. onInitialize pre-fills and validates the email when one was
 * supplied, then starts the combined field flow through showWithCallbacks so that
 * LoadingStateLambda can write isLoginInProgress. load only sends ProfileNavigationEvent.
 */
package app.screens2;

import app.analytics.event.ScreenName;

import app.checkout.BiometricsCheck;
import app.checkout.LoginViewModelFactory;
import app.checkout.RemoteConfigRepositoryHolder;

import wj.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.channels.Channel;

import app.shop.ui.ShopUiHelpers;

import app.ui.input.AmountResult;
import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

import app.validation.EmailValidator;
import app.validation.PasswordLengthValidator;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import app.model.EmptyState;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    public final LoginViewModelFactory loginWithEmailPasswordUseCase;
    public final MutableStateFlow emailField;
    public final MutableStateFlow passwordField;
    public final Channel scope;
    /**
     * May be null; onInitialize pre-fills the email field only when it is set.
     */
    public final String initialEmail;
    public final EmailValidator emailValidator;
    public final PasswordLengthValidator passwordValidator;
    public final BiometricsCheck shouldShowBiometricsLoginSuggestionUseCase;
    public final MutableStateFlow isAutofillEnabled;
    public final ScreenName screen = ScreenName.Login;
    public final SuccessRedirectionTarget successRedirectionTarget;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow isLoginInProgress;

    public LoginViewModel(SuccessRedirectionTarget successRedirectionTarget, LoginViewModelFactory factory, String initialEmail, EmailValidator emailValidator, 
        PasswordLengthValidator passwordValidator,
    BiometricsCheck biometricsCheck, RemoteConfigRepositoryHolder remoteConfigRepositoryHolder) {
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        Intrinsics.checkNotNullParameter(factory, "loginWithEmailPasswordUseCase");
        Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
        Intrinsics.checkNotNullParameter(passwordValidator, "atLeastEightCharactersLengthValidator");
        Intrinsics.checkNotNullParameter(biometricsCheck, "shouldShowBiometricsLoginSuggestionUseCase");
        Intrinsics.checkNotNullParameter(remoteConfigRepositoryHolder, "isAutofillEnabledUseCase");
        this.successRedirectionTarget = successRedirectionTarget;
        this.loginWithEmailPasswordUseCase = factory;
        this.initialEmail = initialEmail;
        this.emailValidator = emailValidator;
        this.passwordValidator = passwordValidator;
        this.shouldShowBiometricsLoginSuggestionUseCase = biometricsCheck;
        this.isLoading = StateFlowFactory.create(false);
        int input = TextFieldState.stability;
        this.passwordField = StateFlowFactory.create(EmptyState.initial());
        this.emailField = StateFlowFactory.create(EmptyState.initial());
        this.isLoginInProgress = StateFlowFactory.create(Boolean.FALSE);
        // The autofill flag is read from remote config once, here at construction, and seeds the
        // flow's first value.
        this.isAutofillEnabled = StateFlowFactory.create(remoteConfigRepositoryHolder.remoteConfigRepository.getConfig().isAutofillEnabled);
        this.scope = EventBus.newChannel();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        // load does no loading of its own; it sends ProfileNavigationEvent as a view event.
        sendViewEvent(ProfileNavigationEvent.INSTANCE);
    }

    @Override
    public final void onInitialize() {
        if (this.initialEmail != null) {
            // The supplied email is validated right away so that the field holds a validation
            // state before any user input.
            AmountResult email = ShopUiHelpers.toValidationState(this.emailValidator.validateString(this.initialEmail));
            MutableStateFlow mutableStateFlow = this.emailField;
            // Reads the current field value and writes back a copy carrying the validation result
            // and the supplied email as its text.
            mutableStateFlow.setValue(TextFieldState.copy((TextFieldState) mutableStateFlow.getValue(), email, false, this.initialEmail, 2));
        }
        // Runs after the pre-fill, so the first combined value the state flows produce already
        // reflects the supplied email's validation state.
        PaymentScreensKt.showWithCallbacks(this, new LoginResultLambda(this, null), null, new LoadingStateLambda(this, null), 14);
    }
}
