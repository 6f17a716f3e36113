/*
 * View model for the gems-transfer OTP screen. It holds the transfer data and three use cases,
 * keeps UI, user-email and OTP state in state flows, and owns a main-dispatcher coroutine scope.
 * load sends GemsTransferEmptyState as a view event. GemsTransferFailureSuspendLambda writes
 * uiState4 and sets the error.
 */
package app.verify;

import app.checkout.GemTransferUseCase;
import app.checkout.GemsUpdater;
import app.checkout.ProfileRepositoryProvider;

import tp.AbstractUntypedDecoder;

import app.analytics.event.ScreenName;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.EmptyState;

import wj.EventBus;

import kotlinx.coroutines.CoroutineScope;

import app.ui.input.TextFieldState;

import app.ui.state.BaseViewModel;

public final class GemsTransferEnterOtpViewModel extends BaseViewModel
{
    public final GemsTransferEnterOtpData data;
    public final GemTransferUseCase requestGemsTransferOtpUseCase;
    public final ProfileRepositoryProvider verifyGemsTransferOtpUseCase;
    public final GemsUpdater transferGemsUseCase;

    public final ScreenName screen;
    /**
     * GemsTransferFailureSuspendLambda casts this flow's value to TextFieldState, so the flow must
     * hold one whenever that lambda runs.
     */
    public final MutableStateFlow uiState4;
    /**
     * Starts from data.userEmail, which the data class's direct constructor guarantees is
     * non-null.
     */
    public final MutableStateFlow userEmailState;
    public final MutableStateFlow otpState;

    public final CoroutineScope scope;

    public GemsTransferEnterOtpViewModel(
            GemsTransferEnterOtpData data,
            GemTransferUseCase requestGemsTransferOtpUseCase,
            ProfileRepositoryProvider verifyGemsTransferOtpUseCase,
            GemsUpdater transferGemsUseCase)
    {
        // A null argument fails here, before any state flow or scope is created.
        AbstractUntypedDecoder.checkParameterNotNull(data, "data");
        AbstractUntypedDecoder.checkParameterNotNull(requestGemsTransferOtpUseCase, "requestGemsTransferOtpUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(verifyGemsTransferOtpUseCase, "verifyGemsTransferOtpUseCase");
        AbstractUntypedDecoder.checkParameterNotNull(transferGemsUseCase, "transferGemsUseCase");
        this.data = data;
        this.requestGemsTransferOtpUseCase = requestGemsTransferOtpUseCase;
        this.verifyGemsTransferOtpUseCase = verifyGemsTransferOtpUseCase;
        this.transferGemsUseCase = transferGemsUseCase;
        this.screen = ScreenName.GemsTransferEnterOtp;
        int stable = TextFieldState.stability;
        this.uiState4 = StateFlowFactory.create(EmptyState.initial());
        this.userEmailState = StateFlowFactory.create(data.userEmail);
        this.otpState = StateFlowFactory.create(OtpRequestIdleState.INSTANCE);
        // MainScope gives a scope bound to the main dispatcher, and onInitialize hands this scope
        // to EventBus.cancel.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    @Override
    public ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public void onInitialize() {
        EventBus.cancel(this.scope);
    }

    @Override
    public void load() {
        // Each call sends the same GemsTransferEmptyState singleton, whatever data holds.
        sendViewEvent(GemsTransferEmptyState.INSTANCE);
    }
}
