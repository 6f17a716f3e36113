/*
 * View model for editing one kind of personal information. It holds the edit kind, whether
 * verification is shown, a loading flag and an event channel, and loading it only sends a
 * navigation event to the profile.
 */
package app.editinfo;

import account.InputKind;
import app.analytics.event.ScreenName;
import app.ui.state.BaseViewModel;
import channels.EventChannel;
import wj.EventBus;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import tp.AbstractUntypedDecoder;

public final class EditInfoViewModel extends BaseViewModel {
    public final boolean showVerification;
    public final InputKind editType;
    public final MutableStateFlow isLoading;
    public final EventChannel events;

    public EditInfoViewModel(InputKind inputKind, boolean showVerification) {
        // A null edit kind fails here, before any field is assigned.
        AbstractUntypedDecoder.checkParameterNotNull(inputKind, "editType");
        this.editType = inputKind;
        this.showVerification = showVerification;
        // The loading flag starts false; nothing in this class changes it.
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        this.events = EventBus.createChannel();
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    public void load() {
        navigationEvents.send(ProfileNavigationEvent.INSTANCE);
    }
}
