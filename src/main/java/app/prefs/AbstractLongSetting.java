package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractLongSetting extends CachedStorage {
   public AbstractLongSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
