/*
 * CachedStorage<CdpBalance> whose storage does nothing: load always yields null, and save and
 * clear return Unit at once without suspending. Nothing written is ever read back.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearCachedValueAction extends CachedStorage<app.cdp3.CdpBalance> {
   public final Object clearStorage(Continuation continuation) {
      return Unit.INSTANCE;
   }

   public final Object loadFromStorage(Continuation continuation) {
      return null;
   }

   public final Object saveToStorage(app.cdp3.CdpBalance value, Continuation continuation) {
      return Unit.INSTANCE;
   }

   public ClearCachedValueAction(CoroutineDispatcher coroutineDispatcher) {
      super(coroutineDispatcher);
   }
}
