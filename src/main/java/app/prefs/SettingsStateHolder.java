package app.prefs;

import app.model.OptionValue;
import menu.SessionRepository;

/**
 * Every state hook is overridden with an empty body, so updates, resets and clears have no effect.
 */
public final class SettingsStateHolder extends SessionRepository {
    @Override
    public final void updateState(OptionValue value) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void clear() {
    }

    public SettingsStateHolder(kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        super(ioDispatcher);
    }
}
