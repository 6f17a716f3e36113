/*
 * View model for the legal information screen. Each of its three channels is created through
 * EventBus.createState and fed by one button method. load sends BackAction.Instance as a view
 * event rather than loading content.
 */
package app.settings2;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import wj.EventBus;

public final class LegalInformationViewModel extends BaseViewModel {
    public final ScreenName pageType = ScreenName.LegalInformation;
    /**
     * Each channel pairs with one button method below: contentState with about, loadingState4 with
     * privacy policy, and errorState with terms.
     */
    public final Channel contentState = EventBus.createState();
    public final Channel loadingState4 = EventBus.createState();
    public final Channel errorState = EventBus.createState();

    @Override
    public final ScreenName getScreenName() {
        return this.pageType;
    }

    @Override
    public final void load() {
        this.sendViewEvent(BackAction.Instance);
    }

    /**
     * The about, privacy policy and terms buttons each signal the screen to open that page.
     */
    public final void aboutButtonClicked() {
        EventBus.send(this.contentState);
    }

    public final void privacyPolicyButtonClicked() {
        EventBus.send(this.loadingState4);
    }

    public final void termsAndConditionsButtonClicked() {
        EventBus.send(this.errorState);
    }
}
