/*
 * ValueStateCache variant whose value-change, dismiss and clear callbacks all do nothing; it only
 * forwards the I/O dispatcher to its base class.
 */
package app.prefs;

import app.model.OptionValue;
import kotlinx.coroutines.CoroutineDispatcher;


public final class ValueChangeListenerAdapter extends ValueStateCache {
    public ValueChangeListenerAdapter(CoroutineDispatcher ioDispatcher) {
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
