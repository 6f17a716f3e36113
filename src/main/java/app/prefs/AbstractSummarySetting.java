package app.prefs;

import qv.c0_2;

/**
 * Adds nothing to CachedStorage and only passes the dispatcher through.
 */
public abstract class AbstractSummarySetting extends CachedStorage {
   public AbstractSummarySetting(c0_2 dispatcher) {
      super(dispatcher);
   }
}
