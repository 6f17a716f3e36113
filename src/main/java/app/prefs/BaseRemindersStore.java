/*
 * Generic abstract CachedStorage subclass whose constructor only forwards the dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseRemindersStore<T> extends CachedStorage<T> {
   public BaseRemindersStore(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
