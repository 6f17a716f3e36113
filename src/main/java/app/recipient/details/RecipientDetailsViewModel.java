/*
 * A view model built around a RecipientProductInfo. It starts with a false saving state and a
 * channel from EventBus.create(). load() sends the primary dismiss message as a view event.
 */
package app.recipient.details;

import app.analytics.event.ScreenName;
import app.recipient.product.RecipientProductInfo;
import app.ui.state.BaseViewModel;
import kotlinx.coroutines.channels.Channel;
import tp.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wj.EventBus;

public final class RecipientDetailsViewModel extends BaseViewModel {
    public final  MutableStateFlow  savingState;
    public final RecipientProductInfo recipientProductInfo;
    public final Channel scope;
    public RecipientDetailsViewModel(RecipientProductInfo recipientProductInfo) {
        Intrinsics.checkNotNullParameter(recipientProductInfo, "recipientProductInfo");
        this.recipientProductInfo = recipientProductInfo;
        // A MutableStateFlow always holds a current value, so observers read false until something
        // sets it.
        savingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        scope = EventBus.create();

    }

    @Override
    public final ScreenName getScreenName() {
        // Returns null, so this view model supplies no screen name.
        return null;
    }

    @Override
    public final void load() {
        sendViewEvent(DismissAction.PRIMARY);
    }

}
