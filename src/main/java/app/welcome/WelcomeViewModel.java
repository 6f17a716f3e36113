/*
 * Holds a welcome screen's state as a MutableStateFlow of SignUpPropositionValueVisibility. It
 * keeps a remote config store and a feature flag checker as fields. onInitialize launches
 * WelcomeCoroutine under launchWithProgress with an ErrorPresenterRef bound to this view model,
 * and load offers BackAction to eventFlow.
 */
package app.welcome;

import app.analytics.event.ScreenName;
import app.checkout.RemoteConfigStore;
import app.cdp.FeatureFlagChecker;
import app.payment4.PaymentScreensKt;
import app.profile.SignUpPropositionValueVisibility;
import app.ui.state.BaseViewModel;
import app.verification2.ErrorPresenterRef;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import runtime.Intrinsics;

public final class WelcomeViewModel extends BaseViewModel {

    public final ScreenName screen;

    public final MutableStateFlow<SignUpPropositionValueVisibility> state;

    public final RemoteConfigStore isSignUpValuePropositionEnabledUseCase;

    public final FeatureFlagChecker isCdpEnabledUseCase;

    public WelcomeViewModel(RemoteConfigStore isSignUpValuePropositionEnabledUseCase, FeatureFlagChecker isCdpEnabledUseCase) {
        super();
        Intrinsics.checkParameterNotNull(isSignUpValuePropositionEnabledUseCase, "isSignUpValuePropositionEnabledUseCase");
        Intrinsics.checkParameterNotNull(isCdpEnabledUseCase, "isCdpEnabledUseCase");
        this.isSignUpValuePropositionEnabledUseCase = isSignUpValuePropositionEnabledUseCase;
        this.isCdpEnabledUseCase = isCdpEnabledUseCase;
        this.screen = ScreenName.Welcome;
        // Both flags start false and stay so until the flow is given a new value.
        this.state = StateFlowFactory.create(new SignUpPropositionValueVisibility(false, false));
    }

    @Override
	public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
	public final void onInitialize() {
        PaymentScreensKt.launchWithProgress(this, null, new ErrorPresenterRef(this, 1), new WelcomeCoroutine(this, null), 5);
    }

    // Emits the back navigation event.
    @Override
	public final void load() {
        // Offers straight to eventFlow rather than through sendViewEvent as
        // PhoneVerificationViewModel does.
        this.eventFlow.offer(BackAction.INSTANCE);
    }

}
