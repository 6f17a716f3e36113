/*
 * Screen model for the registration-methods screen. It holds the third-party sign-in use case, the
 * method details and a click tracker. It also keeps a flow for the Google button's enabled state
 * and one channel for each sign-in provider and for the terms, privacy and contact links. load
 * sends CheckoutStatus.back, thirdPartySignInSuccess runs the registration under
 * launchWithProgress, and progress changes from the extra sign-in step toggle the progress dialog.
 */
package app.register;

import app.analytics.event.ScreenName;
import app.analytics3.ClickTracker;
import app.checkout.LoginSuccessFlow;
import app.checkout2.ErrorAwareAction;
import app.model.FirebaseAuthUserData;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import paymentmethods.BankPaymentDetails;

public final class RegisterViewModel extends BaseViewModel {
    public final LoginSuccessFlow thirdPartyRegisterUseCase;
    public final BankPaymentDetails registerMethods;
    public final ClickTracker genericClickedEventUseCase;
    public final ScreenName screenName;
    public final kotlinx.coroutines.flow.MutableStateFlow googleButtonEnabled;
    public final kotlinx.coroutines.channels.Channel googleSignInEvent;
    public final kotlinx.coroutines.channels.Channel appleSignInEvent;
    public final kotlinx.coroutines.channels.Channel facebookSignInEvent;
    public final kotlinx.coroutines.channels.Channel termsAndConditionsEvent;
    public final kotlinx.coroutines.channels.Channel privacyPolicyEvent;
    public final kotlinx.coroutines.channels.Channel contactUsEvent;

    /**
     * Parameter names differ from the fields they fill: useCaseLogin goes to
     * thirdPartyRegisterUseCase, and emailValidatorHolder goes to registerMethods.
     */
    public RegisterViewModel(LoginSuccessFlow useCaseLogin, BankPaymentDetails emailValidatorHolder, ClickTracker genericClickedEventUseCase) {
        super();

        tp.d_2.s0(useCaseLogin, "thirdPartyRegisterUseCase");
        tp.d_2.s0(emailValidatorHolder, "holder");
        tp.d_2.s0(genericClickedEventUseCase, "genericClickedEventUseCase");
        this.thirdPartyRegisterUseCase = useCaseLogin;
        this.registerMethods = emailValidatorHolder;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.screenName = ScreenName.RegisterMethods;
        // The Google button starts enabled; a click disables it for five seconds (ShowLoadingAfterDelay).
        this.googleButtonEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // Each event gets its own channel from a separate wj.l_2.i() call.
        this.googleSignInEvent = wj.l_2.i();
        this.appleSignInEvent = wj.l_2.i();
        this.facebookSignInEvent = wj.l_2.i();
        this.termsAndConditionsEvent = wj.l_2.i();
        this.privacyPolicyEvent = wj.l_2.i();
        this.contactUsEvent = wj.l_2.i();
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public final void load() {
        // Emits back on every load call, not just the first.
        sendViewEvent(CheckoutStatus.back);
    }

    /**
     * Takes a non-null FirebaseAuthUserData, which the PagaVerificationFlow block carries into the
     * registration work.
     */
    public final void thirdPartySignInSuccess(FirebaseAuthUserData firebaseAuthUserData) {
        tp.d_2.s0(firebaseAuthUserData, "firebaseAuthUserData");
        // The two ErrorAwareAction callbacks differ only by their second argument, 18 and 19, and
        // the trailing 4 goes to launchWithProgress as given.
        PaymentScreensKt.launchWithProgress(this, new ErrorAwareAction(this, 18), new ErrorAwareAction(this, 19), new PagaVerificationFlow(this, firebaseAuthUserData), 4);
    }

    public final void thirdPartySignInExtraActionProgressChanged(boolean inProgress) {
        // The flag is passed through unchanged, so true and false map directly to the dialog's
        // visibility.
        setProgressDialogVisibility(inProgress);
    }
}
