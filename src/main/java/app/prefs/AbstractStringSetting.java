/*
 * Generic abstract CachedStorage<T> subclass; adds nothing but a constructor forwarding the
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractStringSetting<T> extends CachedStorage<T> {
   public AbstractStringSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
