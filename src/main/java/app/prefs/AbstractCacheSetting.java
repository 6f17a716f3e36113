/*
 * Generic abstract CachedStorage subclass that adds nothing beyond forwarding its coroutine
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractCacheSetting<T> extends CachedStorage<T> {
   public AbstractCacheSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
