/*
 * Abstract raw CachedStorage subclass; its constructor only relays the coroutine dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractSavedSetting extends CachedStorage {
   public AbstractSavedSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
