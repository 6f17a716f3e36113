package app.prefs;

import ks.z_2;
import os.g_2;
import qv.c0_2;

/**
 * Stores nothing. Every load returns null, and clear and save do no work.
 */
public final class ClearCachedValueAction extends CachedStorage {
   public final Object clearStorage(g_2 continuation) {
      return z_2.a;
   }

   public final Object loadFromStorage(g_2 continuation) {
      return null;
   }

   public final Object saveToStorage(Object value, g_2 continuation) {
      return z_2.a;
   }

   public ClearCachedValueAction(c0_2 coroutineDispatcher) {
      super(coroutineDispatcher);
   }
}
