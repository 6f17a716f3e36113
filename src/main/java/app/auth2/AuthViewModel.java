package app.auth2;

import app.cdp.FeatureFlagChecker;
import app.payment4.PaymentScreensKt;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.event.ScreenName;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.state.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {

    public final AuthModalData authModalData;
    public final FeatureFlagChecker isCdpEnabledUseCase;
    public final sv.g_2 analytics;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow dialogState;

    public AuthViewModel(AuthModalData authModalData, FeatureFlagChecker isCdpEnabledUseCase) {
        super();
        Intrinsics.checkNotNullParameter(authModalData, "authModalData");
        Intrinsics.checkNotNullParameter(isCdpEnabledUseCase, "isCdpEnabledUseCase");
        this.authModalData = authModalData;
        this.isCdpEnabledUseCase = isCdpEnabledUseCase;
        this.analytics = wj.l_2.i();
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The dialog starts hidden and loading starts false.
        this.dialogState = StateFlowKt.MutableStateFlow(HiddenState.hidden);
    }

    @Override
    public final ScreenName getScreenName() {
        // No screen name is reported for this view model.
        return null;
    }

    @Override
    public final void load() {
        PaymentScreensKt.launch(this, null, null, new CdpDialogCoroutine(this, null), 7);
    }

    @Override
    public final void onCloseRequested() {
        // Closing sends CloseState.close on navigationActions and leaves dialogState unchanged.
        navigationActions.send(CloseState.close);
    }
}
