/*
 * Abstract raw CachedStorage base, extended by LanguageSettingAction, that only forwards the
 * dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractSettingAction extends CachedStorage {
   public AbstractSettingAction(CoroutineDispatcher dispatcher) {
      super(dispatcher);
   }
}
