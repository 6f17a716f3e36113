package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractStringSetting extends CachedStorage {
   public AbstractStringSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
