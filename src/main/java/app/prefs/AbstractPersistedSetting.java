/*
 * Abstract subclass of raw CachedStorage that only forwards the given coroutine dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractPersistedSetting extends CachedStorage {
   public AbstractPersistedSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
