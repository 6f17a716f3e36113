/*
 * Abstract raw CachedStorage subclass whose only member forwards the coroutine dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractStoredSetting extends CachedStorage {
   public AbstractStoredSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
