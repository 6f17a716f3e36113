package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractEntitySetting extends CachedStorage {
   public AbstractEntitySetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
