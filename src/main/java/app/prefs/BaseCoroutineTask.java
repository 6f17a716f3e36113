/*
 * Abstract CachedStorage subtype that fixes its type argument to Boolean and forwards the
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseCoroutineTask extends CachedStorage<Boolean> {
    public BaseCoroutineTask(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
