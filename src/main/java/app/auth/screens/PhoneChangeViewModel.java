/*
 * View model with a loading flag that starts false and an event channel. Its load only sends
 * PhoneChangeIdle.
 */
package app.auth.screens;

import app.analytics.event.ScreenName;
import app.ui.state.BaseViewModel;
import wj.EventBus;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhoneChangeViewModel extends BaseViewModel {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final Channel events = EventBus.createEventChannel();

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        // Returns null, so any caller of getScreenName has to handle a missing screen name for
        // this view model.
        return null;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        this.sendViewEvent(PhoneChangeIdle.INSTANCE);
    }
}
