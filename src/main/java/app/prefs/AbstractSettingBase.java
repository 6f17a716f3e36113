package app.prefs;

import qv.c0_2;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractSettingBase extends CachedStorage {
   public AbstractSettingBase(c0_2 dispatcher) {
      super(dispatcher);
   }
}
