/*
 * Holds the forgot-password screen's email field state and a submitting flag. onInitialize hands
 * EmailFlowMapper, which turns the field state into a validity flow, and LoadingStateUpdater,
 * which writes each Boolean it gets into isSubmitting, to showWithCallbacks. load sends the
 * backInstance destination rather than loading data.
 */
package feature.forgotpassword;

import app.ui.state.BaseViewModel;

import app.checkout.AuthUseCase;

import app.analytics.event.ScreenName;

import app.validation.EmailValidator;

import app.ui.input.TextFieldState;

import app.model.EmptyState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.payment4.PaymentScreensKt;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordViewModel extends BaseViewModel {
    /**
     * Holds the whole email TextFieldState, starting empty; EmailFlowMapper reads its
     * validationState.
     */
    public final MutableStateFlow<TextFieldState> errors = StateFlowKt.MutableStateFlow(EmptyState.create());
    public final EmailValidator emailValidator;
    /**
     * Starts false; LoadingStateUpdater is the only code here that writes it.
     */
    public final MutableStateFlow<Boolean> isSubmitting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ScreenName page;
    public final AuthUseCase requestForgotPasswordUseCase;

    /**
     * Both dependencies are null-checked before they are stored, and the screen name is fixed
     * here, so getScreenName always returns ForgotPassword.
     */
    public ForgotPasswordViewModel(AuthUseCase authUseCase, EmailValidator emailValidator2) {
        Intrinsics.checkNotNullParameter(authUseCase, "requestForgotPasswordUseCase");
        Intrinsics.checkNotNullParameter(emailValidator2, "emailValidator");
        this.requestForgotPasswordUseCase = authUseCase;
        this.emailValidator = emailValidator2;
        this.page = ScreenName.ForgotPassword;
    }

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.page;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        ForgotPasswordDestinations forgotPasswordDestinations = ForgotPasswordDestinations.backInstance;
        sendViewEvent(forgotPasswordDestinations);
    }

    @Override // app.ui.state.BaseViewModel
    public final void onInitialize() {
        PaymentScreensKt.showWithCallbacks(this, new EmailFlowMapper(this, null), null, new LoadingStateUpdater(this, null), 14);
    }
}
