/*
 * Raw CachedStorage base extended by AuthTokenSetting; its constructor only forwards the
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractTokenSettingBase extends CachedStorage {
   public AbstractTokenSettingBase(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
