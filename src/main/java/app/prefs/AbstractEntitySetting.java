/*
 * Generic abstract base over CachedStorage<T>; its constructor just passes the dispatcher upward.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractEntitySetting<T> extends CachedStorage<T> {
   public AbstractEntitySetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
