/*
 * Generic abstract CachedStorage subclass that only passes its dispatcher upward.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseSettingsStore<T> extends CachedStorage<T> {

    public BaseSettingsStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

}
