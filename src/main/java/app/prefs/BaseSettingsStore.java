package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Passes the dispatcher straight to CachedStorage and adds no behaviour.
 */
public abstract class BaseSettingsStore extends CachedStorage {

    public BaseSettingsStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

}
