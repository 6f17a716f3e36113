/*
 * Screen state for a FAQ description. The title and description given to the constructor are
 * exposed as separate state flows, and loading the screen emits a back action as a view event.
 */
package app.faq;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NorlaRioViewModel extends BaseViewModel {
    public final ScreenName screen = ScreenName.FaqDescription;
    public final MutableStateFlow titleState;
    public final MutableStateFlow descriptionState;

    public NorlaRioViewModel(String title, String description) {
        tp.d_2.s0(title, "title");
        tp.d_2.s0(description, "description");
        this.titleState = StateFlowKt.MutableStateFlow(title);
        this.descriptionState = StateFlowKt.MutableStateFlow(description);
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    /**
     * Load fetches nothing; it only emits the back action, since the title and description are
     * already in place from construction.
     */
    @Override
    public final void load() {
        sendViewEvent(BackAction.INSTANCE);
    }
}
