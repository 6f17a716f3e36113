/*
 * Backs the gems transfer confirmation screen by keeping the transfer data it was given, the use
 * cases it was built with, and a transferState flow that starts from that data. Construction does
 * no work beyond null checks and seeding the flow. onInitialize starts a progress-wrapped
 * coroutine that hands this view model to updateProfileImage, and load emits the
 * GemsTransferCancelled event. The screen name is fixed to GemsConfirmTransfer.
 */
package app.gems;

import app.analytics.event.ScreenName;

import app.gems.transfer.GemsConfirmTransferData;

import app.checkout.GemTransferUseCase;
import app.checkout.GemsUpdater;
import app.checkout.IsGemsTransferVerificationEnabledUseCase;
import app.checkout.LocaleProvider;
import app.checkout.ProfileImageUrlUseCase;

import app.payment4.PaymentScreensKt;

import app.ui.state.BaseViewModel;

import tp.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GemsConfirmTransferViewModel extends BaseViewModel {
    public final ScreenName screen;
    public final GemsUpdater transferGemsUseCase;
    public final GemsConfirmTransferData data;
    public final ProfileImageUrlUseCase profileImageUrlUseCase;
    public final GemTransferUseCase requestGemsTransferOtpUseCase;
    public final LocaleProvider getProfileUseCase;
    public final IsGemsTransferVerificationEnabledUseCase isVerificationEnabledUseCase;
    /**
     * Holds the TransferDetails for the screen; it starts with imageUrl null and with the amount,
     * initials, balance and e-mail copied from data.
     */
    public final MutableStateFlow transferState;

    public GemsConfirmTransferViewModel(GemsConfirmTransferData data, IsGemsTransferVerificationEnabledUseCase isGemsTransferVerificationEnabledUseCase,
            GemsUpdater transferGemsUseCase, GemTransferUseCase requestGemsTransferOtpUseCase,
            ProfileImageUrlUseCase getGemsConfirmTransferProfileImageUrlUseCase,
            LocaleProvider getProfileUseCase) {
        super();
        // Every argument is checked before the first field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(isGemsTransferVerificationEnabledUseCase, "isGemsTransferVerificationEnabledUseCase");
        Intrinsics.checkNotNullParameter(transferGemsUseCase, "transferGemsUseCase");
        Intrinsics.checkNotNullParameter(requestGemsTransferOtpUseCase, "requestGemsTransferOtpUseCase");
        Intrinsics.checkNotNullParameter(getGemsConfirmTransferProfileImageUrlUseCase, "getGemsConfirmTransferProfileImageUrlUseCase");
        Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
        this.data = data;
        this.isVerificationEnabledUseCase = isGemsTransferVerificationEnabledUseCase;
        this.transferGemsUseCase = transferGemsUseCase;
        this.requestGemsTransferOtpUseCase = requestGemsTransferOtpUseCase;
        this.profileImageUrlUseCase = getGemsConfirmTransferProfileImageUrlUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.screen = ScreenName.GemsConfirmTransfer;
        // Arguments follow the TransferDetails constructor order (amount, initials, imageUrl,
        // balance, e-mail), which differs from its field order; swapping the two long values would
        // still compile.
        this.transferState = StateFlowKt.MutableStateFlow(
                new TransferDetails(data.finalTransferAmount, data.initials, null, data.remainingBalance, data.recipientEmail));
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        // load fetches nothing: it only sends the GemsTransferCancelled singleton as a view event.
        sendViewEvent(GemsTransferCancelled.INSTANCE);
    }

    @Override
    public final void onInitialize() {
        // The lambda ignores its scope and returns whatever updateProfileImage returns for this
        // view model and the coroutine's continuation.
        PaymentScreensKt.launchWithProgress(this, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> ProfileImageUpdateContinuationKt.updateProfileImage(this, c), 7);
    }
}
