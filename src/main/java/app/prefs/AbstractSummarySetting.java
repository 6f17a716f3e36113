/*
 * Raw CachedStorage base extended by PaymentSummarySetting; the constructor just forwards the
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractSummarySetting extends CachedStorage {
   public AbstractSummarySetting(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
