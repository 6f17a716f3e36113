/*
 * Generic abstract CachedStorage<T> subclass with just a constructor passing the dispatcher on.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractSerializableSetting<T> extends CachedStorage<T> {
   public AbstractSerializableSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
