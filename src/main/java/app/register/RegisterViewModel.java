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
    public final BankPaymentDetails emailValidatorHolder;
    public final ClickTracker genericClickedEventUseCase;
    public final ScreenName screenName;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState8;
    public final kotlinx.coroutines.channels.Channel errorEvents;
    public final kotlinx.coroutines.channels.Channel maintenanceEvents;
    public final kotlinx.coroutines.channels.Channel loginEvents;
    public final kotlinx.coroutines.channels.Channel signupEvents;
    public final kotlinx.coroutines.channels.Channel walletEvents;
    public final kotlinx.coroutines.channels.Channel checkoutEvents;

    public RegisterViewModel(LoginSuccessFlow useCaseLogin, BankPaymentDetails emailValidatorHolder, ClickTracker genericClickedEventUseCase) {
        super();

        tp.d_2.s0(useCaseLogin, "thirdPartyRegisterUseCase");
        tp.d_2.s0(emailValidatorHolder, "holder");
        tp.d_2.s0(genericClickedEventUseCase, "genericClickedEventUseCase");
        this.thirdPartyRegisterUseCase = useCaseLogin;
        this.emailValidatorHolder = emailValidatorHolder;
        this.genericClickedEventUseCase = genericClickedEventUseCase;
        this.screenName = ScreenName.RegisterMethods;
        // Starts as TRUE, so the screen begins in the loading state until something clears it.
        this.loadingState8 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // Each event stream below is created separately. Emitting on one never reaches collectors
        // of another.
        this.errorEvents = wj.l_2.i();
        this.maintenanceEvents = wj.l_2.i();
        this.loginEvents = wj.l_2.i();
        this.signupEvents = wj.l_2.i();
        this.walletEvents = wj.l_2.i();
        this.checkoutEvents = wj.l_2.i();
    }

    @Override
    public final ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public final void load() {
        // Emits initialStatus on every load call, not just the first.
        eventFlow.o(CheckoutStatus.initialStatus);
    }

    /**
     * Takes a non-null FirebaseAuthUserData, which the PaymentType block carries into the
     * registration work.
     */
    public final void registerWithFirebaseUser(FirebaseAuthUserData firebaseAuthUserData) {
        tp.d_2.s0(firebaseAuthUserData, "firebaseAuthUserData");
        // Two ErrorAwareAction callbacks bound to this view model go to launchWithProgress along
        // with that block.
        PaymentScreensKt.launchWithProgress(this, new ErrorAwareAction(this, 18), new ErrorAwareAction(this, 19), new PaymentType(this, firebaseAuthUserData, null), 4);
    }
}
