/*
 * View model for the VerifyEmailChange screen, driven by a code the user types. Its UI state lives
 * in MutableStateFlows seeded in the constructor: the code field, the email (starting as
 * userEmail), and an error state and an email visibility state that both start as their hidden
 * variants. load sends EmailEditEvents.instance as a view event. onCodeChanged updates the code
 * field and, once the code is six characters long, launches the verification with
 * VerifyEmailChangeContinuation as its failure path.
 */
package emailchange;

import app.analytics.event.ScreenName;
import app.shop.ui.ShopUiHelpers;
import app.purchase.SecondaryScopeHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.checkout.LoginWithTokenUseCase;
import app.checkout.ProfileHolder2;
import app.payment4.PaymentScreensKt;
import app.ui.input.TextFieldState;
import usecase.VerifyEmailChangeUseCase;
import app.ui.state.BaseViewModel;

public final class VerifyEmailChangeViewModel extends BaseViewModel {
    public final String userEmail;
    public final VerifyEmailChangeUseCase verifyEmailChangeUseCase;
    public final ProfileHolder2 updateEmailUseCase;
    public final LoginWithTokenUseCase loginWithAuthTokenUseCase;
    public final SecondaryScopeHolder personalInformationUpdateSuccessNotifier;
    public final ScreenName screen;
    /**
     * The code field's state. onCodeChanged writes it on every accepted change, and
     * VerifyEmailChangeContinuation empties it on failure.
     */
    public final MutableStateFlow pendingState;
    public final MutableStateFlow emailState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow emailVisibilityState;
    public final kotlinx.coroutines.channels.Channel scope;

    public VerifyEmailChangeViewModel(String userEmail, VerifyEmailChangeUseCase verifyEmailChangeUseCase, ProfileHolder2 updateEmailUseCase, LoginWithTokenUseCase loginWithAuthTokenUseCase, SecondaryScopeHolder personalInformationUpdateSuccessNotifier) {
        tp.d_2.s0(userEmail, "userEmail");
        tp.d_2.s0(verifyEmailChangeUseCase, "verifyEmailChangeUseCase");
        tp.d_2.s0(updateEmailUseCase, "updateEmailUseCase");
        tp.d_2.s0(loginWithAuthTokenUseCase, "loginWithAuthTokenUseCase");
        tp.d_2.s0(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        this.userEmail = userEmail;
        this.verifyEmailChangeUseCase = verifyEmailChangeUseCase;
        this.updateEmailUseCase = updateEmailUseCase;
        this.loginWithAuthTokenUseCase = loginWithAuthTokenUseCase;
        this.personalInformationUpdateSuccessNotifier = personalInformationUpdateSuccessNotifier;
        this.screen = ScreenName.VerifyEmailChange;
        this.pendingState = StateFlowKt.MutableStateFlow(ShopUiHelpers.emptyTextFieldState());
        this.emailState = StateFlowKt.MutableStateFlow(userEmail);
        this.errorState = StateFlowKt.MutableStateFlow(EmailChangeHidden.instance);
        this.emailVisibilityState = StateFlowKt.MutableStateFlow(HiddenEmail.instance);
        this.scope = wj.l_2.i();
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void onInitialize() {
        wj.l_2.e0(this.scope);
    }

    @Override
    public final void load() {
        // Sent through the event stream inherited from the base view model.
        EmailEditEvents emailEditEvents = EmailEditEvents.instance;
        sendViewEvent(emailEditEvents);
    }

    /**
     * The code as typed: only digits are kept, at most six; the sixth starts the verification, and
     * a failure clears the code (VerifyEmailChangeContinuation).
     */
    public final void onCodeChanged(String code) {
        tp.d_2.s0(code, "code");
        // Input longer than six characters, or non-empty input that nv.m_2.B3 maps to null,
        // returns here and leaves pendingState untouched. For example, 1234567 keeps the old
        // value. An empty string skips the B3 check, so deleting the whole code is stored.
        if (code.length() > 6 || (!code.isEmpty() && nv.m_2.B3(code) == null)) {
            return;
        }
        // Stored before the length check, so the full six-character code is already in
        // pendingState when the launch below happens.
        this.pendingState.setValue(TextFieldState.copy$default((TextFieldState) this.pendingState.getValue(), null, true, code, 1));
        // Only exactly six characters launch the check, while 12345 just updates the field. Each
        // later six-character value launches again, for example one retyped after the failure
        // handler empties the field.
        if (code.length() == 6) {
            // Both objects are bound to this view model, and VerifyEmailChangeContinuation is the
            // one that clears the code when the check fails.
            PaymentScreensKt.launchWithProgress(this, null, new VerifyEmailChangeContinuation(this, null), new VerifyEmailChangeCoroutine(this), 4);
        }
    }
}
