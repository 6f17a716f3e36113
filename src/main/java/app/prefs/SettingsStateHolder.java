/*
 * ValueStateCache subclass whose three callbacks are empty, so changes, dismissals and clears do
 * nothing here. The constructor forwards ioDispatcher.
 */
package app.prefs;

import app.model.OptionValue;

public final class SettingsStateHolder extends ValueStateCache {
    @Override
    public final void onValueChanged(OptionValue value) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onClear() {
    }

    public SettingsStateHolder(kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        super(ioDispatcher);
    }
}
