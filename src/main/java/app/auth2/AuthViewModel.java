/*
 * Backs the auth modal. It keeps the AuthModalData and feature-flag checker it was built with and
 * starts with loading set to false and the dialog state Hidden. On initialization it launches a
 * CdpDialogCoroutine bound to itself. Closing and successful sign-in both leave as view events for
 * the host rather than as state changes.
 */
package app.auth2;

import app.cdp.FeatureFlagChecker;
import app.payment4.PaymentScreensKt;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.event.ScreenName;
import app.help.RedirectionHolder;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.state.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {

    public final AuthModalData authModalData;
    public final FeatureFlagChecker isCdpEnabledUseCase;
    public final Channel navigationEvents;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow dialogState;

    public AuthViewModel(AuthModalData authModalData, FeatureFlagChecker isCdpEnabledUseCase) {
        super();
        Intrinsics.checkNotNullParameter(authModalData, "authModalData");
        Intrinsics.checkNotNullParameter(isCdpEnabledUseCase, "isCdpEnabledUseCase");
        this.authModalData = authModalData;
        this.isCdpEnabledUseCase = isCdpEnabledUseCase;
        this.navigationEvents = wj.l_2.i();
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Starts as the shared HiddenState.hidden singleton.
        this.dialogState = StateFlowKt.MutableStateFlow(HiddenState.hidden);
    }

    @Override
    public final ScreenName getScreenName() {
        // No screen name is reported for this view model.
        return null;
    }

    @Override
    public final void onInitialize() {
        // The coroutine receives this view model; null is passed for the two leading launch
        // arguments.
        PaymentScreensKt.launch(this, null, null, new CdpDialogCoroutine(this, null), 7);
    }

    @Override
    public final void load() {
        // Closing sends CloseState.close to the host and leaves dialogState unchanged.
        sendViewEvent(CloseState.close);
    }

    /** The flow signed in or registered: the host closes the sheet and goes where the type says. */
    public final void onLoginOrRegisterSuccess(RedirectionHolder type) {
        sendViewEvent(new CloseAfterSuccessState(type));
    }
}
