/*
 * Fixes CachedStorage to Boolean values; CdpSettingAction extends it and the constructor forwards
 * the dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractSettingBase extends CachedStorage<Boolean> {
   public AbstractSettingBase(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
