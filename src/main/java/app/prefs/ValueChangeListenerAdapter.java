package app.prefs;

import app.model.OptionValue;
import dispatch.WorkDispatcher;
import menu.SessionRepository;

/**
 * All three callbacks are empty, so value changes, dismissal and clearing are ignored.
 */
public final class ValueChangeListenerAdapter extends SessionRepository {
    public ValueChangeListenerAdapter(WorkDispatcher ioDispatcher) {
        super(ioDispatcher);
    }

    @Override
    public final void onValueChanged(OptionValue value) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onClear() {
    }
}
