/*
 * Backs the screen shown once biometrics are enabled, holding the email and flow type it was
 * opened with plus a redirection target. Loading sends DismissEvent. The Done button records a
 * click and then sends a close-flow action chosen by the flow type, carrying the email and target.
 */
package app.auth.biometrics;

import app.ui.state.BaseViewModel;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData;

import app.analytics3.ClickTracker;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;

import tp.AbstractUntypedDecoder;

public final class BiometricsEnabledViewModel extends BaseViewModel {
    public final BiometricsEnabledData data;
    public final ClickTracker genericClickedEventUseCase;
    /**
     * Fixed screen name, used both by getScreenName and as the screen reported with the Done
     * click.
     */
    public final ScreenName screen = ScreenName.BiometricEnabled;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public BiometricsEnabledViewModel(BiometricsEnabledData biometricsEnabledData, SuccessRedirectionTarget successRedirectionTarget, ClickTracker clickTracker) {
        AbstractUntypedDecoder.checkParameterNotNull(biometricsEnabledData, "data");
        AbstractUntypedDecoder.checkParameterNotNull(successRedirectionTarget, "successRedirectionTarget");
        AbstractUntypedDecoder.checkParameterNotNull(clickTracker, "genericClickedEventUseCase");
        this.data = biometricsEnabledData;
        this.successRedirectionTarget = successRedirectionTarget;
        this.genericClickedEventUseCase = clickTracker;
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        sendViewEvent(DismissEvent.INSTANCE);
    }

    /** Done closes the flow the screen was reached from: the login's or the registration's. */
    public final void doneButtonClicked() {
        // The click is tracked before the switch, so it is recorded even when the flow type then
        // throws.
        this.genericClickedEventUseCase.trackScreenClick(this.screen, EventName.DONE);
        // The flow type's ordinal is looked up in BiometricsFlowTypeMappings, where Login gives 1
        // and Register gives 2. A constant with no mapping reads 0 and lands in default, which
        // throws NoWhenBranchMatchedException.
        switch (BiometricsFlowTypeMappings.$SwitchMap$com$seltavan$shop$ui$auth$biometricsenabled$BiometricsFlowType[this.data.getFlowType().ordinal()]) {
            case 1:
                sendViewEvent(new CloseFlowAfterLoginSuccess(this.data.getEmail(), this.successRedirectionTarget));
                return;
            case 2:
                sendViewEvent(new CloseFlowAfterRegisterSuccess(this.data.getEmail(), this.successRedirectionTarget));
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
