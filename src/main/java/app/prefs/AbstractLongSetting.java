/*
 * Generic CachedStorage<T> base with no members beyond a dispatcher-forwarding constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractLongSetting<T> extends CachedStorage<T> {
   public AbstractLongSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
