package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractPaymentSetting extends CachedStorage {
   public AbstractPaymentSetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
