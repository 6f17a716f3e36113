/*
 * Abstract raw-typed CachedStorage subtype that only forwards its dispatcher upward.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseSuspendTask extends CachedStorage {
    public BaseSuspendTask(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
