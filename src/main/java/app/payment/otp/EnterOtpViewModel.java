/*
 * Holds the state of a screen that collects a one-time code for a payment: email, transaction
 * reference, screen name and three state flows for the result, loading flag and entered code.
 * onInitialize hands PaymentScreensKt.showWithCallbacks two coroutine bodies. SubmitOtpCoroutine
 * yields a ResultHolder over resultState, and LoadingStateCollector copies each boolean it
 * receives into isLoading. load only sends the DISMISSED outcome as a view event.
 */
package app.payment.otp;

import app.analytics.event.ScreenName;
import app.checkout.PaymentRepositoryOwner;
import app.model.EmptyState;
import app.payment4.PaymentScreensKt;
import app.ui.input.TextFieldState;
import app.ui.state.BaseViewModel;
import app.validation.NotBlankValidator;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class EnterOtpViewModel
extends BaseViewModel {
    public final PaymentRepositoryOwner authorizePaymentByOtpUseCase;
    public final String email;
    public final MutableStateFlow isLoading;
    public final NotBlankValidator notBlankValidator;
    public final MutableStateFlow otpCode;
    public final MutableStateFlow<TextFieldState> resultState;
    public final ScreenName screen;
    public final String transactionReference;

    /**
     * The third argument, the initial code, is the only parameter not null-checked, so otpCode may
     * start out holding null.
     */
    public EnterOtpViewModel(String string2, String string3, String string4, NotBlankValidator notBlankValidator, PaymentRepositoryOwner paymentRepositoryOwner) {
        AbstractUntypedDecoder.checkParameterNotNull((Object)string2, "email");
        AbstractUntypedDecoder.checkParameterNotNull((Object)string4, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull((Object)notBlankValidator, "notBlankValidator");
        AbstractUntypedDecoder.checkParameterNotNull((Object)paymentRepositoryOwner, "authorizePaymentByOtpUseCase");
        this.email = string2;
        this.transactionReference = string4;
        this.notBlankValidator = notBlankValidator;
        this.authorizePaymentByOtpUseCase = paymentRepositoryOwner;
        this.screen = ScreenName.EnterOtp;
        // value is read but not used
        int defaultValue = TextFieldState.stableVersion;
        // resultState starts at EmptyState.initial(); SubmitOtpCoroutine wraps this same flow, so
        // later results are seen through it.
        this.resultState = StateFlowFactory.create(EmptyState.initial());
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        this.otpCode = StateFlowFactory.create(string3);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        // Each call to load emits DISMISSED; it does not fetch any data.
        OtpDismissedOutcome dismissed = OtpDismissedOutcome.DISMISSED;
        sendViewEvent(dismissed);
    }

    @Override
    public final void onInitialize() {
        // Both lambdas are built with a null continuation; each makes a bound copy of itself
        // through create when invoked.
        PaymentScreensKt.showWithCallbacks(this, new SubmitOtpCoroutine(this, null), null, new LoadingStateCollector(this, null), 14);
    }
}
