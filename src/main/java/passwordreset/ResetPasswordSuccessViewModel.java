package passwordreset;

import app.analytics.event.ScreenName;
import app.ui.state.BaseViewModel;

public final class ResetPasswordSuccessViewModel extends BaseViewModel {
    /**
     * Fixed screen name, returned unchanged by getScreenName.
     */
    public final ScreenName destination = ScreenName.ResetPasswordSuccess;

    @Override
    public final ScreenName getScreenName() {
        return destination;
    }

    /**
     * No navigation happens here; back press only emits the shared PasswordResetEvents instance.
     */
    @Override
    public final void load() {
        // Sent through the event stream inherited from the base view model.
        PasswordResetEvents passwordResetEvents = PasswordResetEvents.instance;
        sendViewEvent(passwordResetEvents);
    }
}
