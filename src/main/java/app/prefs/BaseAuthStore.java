/*
 * Abstract CachedStorage subclass that only forwards its dispatcher to the parent.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseAuthStore extends CachedStorage {

   public BaseAuthStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

}
