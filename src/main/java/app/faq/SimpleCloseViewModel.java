/*
 * Minimal view model that reports a null screen name and, on load, sends the close action as a
 * view event; its loading flow starts at false.
 */
package app.faq;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SimpleCloseViewModel extends BaseViewModel {
    public final kotlinx.coroutines.channels.Channel events = wj.l_2.i();
    public final MutableStateFlow loadingState5 = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final ScreenName getScreenName() {
        return null;
    }

    @Override
    public final void load() {
        sendViewEvent(CloseAction.INSTANCE);
    }
}
