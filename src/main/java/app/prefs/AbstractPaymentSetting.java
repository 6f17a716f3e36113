/*
 * Generic abstract CachedStorage<T> subclass; the constructor forwards the dispatcher and nothing
 * else.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractPaymentSetting<T> extends CachedStorage<T> {
   public AbstractPaymentSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
