/*
 * Raw CachedStorage subclass, abstract, adding only a constructor that forwards the dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractPreferenceSetting extends CachedStorage {
   public AbstractPreferenceSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
