package app.settings2;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import state.MutableState;

import bus.EventBus;

public final class LegalInformationViewModel extends BaseViewModel {
    /**
     * This is what getScreenName reports for analytics.
     */
    public final ScreenName pageType = ScreenName.LegalInformation;
    public final MutableState contentState = EventBus.createState();
    public final MutableState loadingState4 = EventBus.createState();
    public final MutableState errorState = EventBus.createState();

    @Override
    public final ScreenName getScreenName() {
        return this.pageType;
    }

    /**
     * Loading sends only the shared Back navigation event. It fetches nothing.
     */
    @Override
    public final void load() {
        events.send(BackAction.Instance);
    }
}
