/*
 * Abstract raw CachedStorage subclass whose constructor only forwards the coroutine dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractAuthSetting extends CachedStorage {
   public AbstractAuthSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
