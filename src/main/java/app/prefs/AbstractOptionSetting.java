/*
 * Abstract generic layer over CachedStorage<T> that only hands its dispatcher to the base
 * constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractOptionSetting<T> extends CachedStorage<T> {
   public AbstractOptionSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
