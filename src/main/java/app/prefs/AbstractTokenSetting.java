/*
 * Generic abstract CachedStorage<T> subclass with only a dispatcher-forwarding constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractTokenSetting<T> extends CachedStorage<T> {
   public AbstractTokenSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
