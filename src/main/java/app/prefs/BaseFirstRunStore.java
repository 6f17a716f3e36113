/*
 * Abstract CachedStorage subclass whose constructor only forwards the dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseFirstRunStore extends CachedStorage {

   public BaseFirstRunStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

}
