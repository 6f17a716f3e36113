/*
 * CachedStorage<List<Category>> backed by nothing. Reads always return null, and writes and clears
 * complete at once with Unit and never suspend, so no list survives a save.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearListSetting extends CachedStorage<java.util.List<app.model.Category>> {
   public final Object clearStorage(Continuation continuation) {
      return Unit.INSTANCE;
   }

   public final Object loadFromStorage(Continuation continuation) {
      return null;
   }

   public final Object saveToStorage(java.util.List value, Continuation continuation) {
      return Unit.INSTANCE;
   }

   public ClearListSetting(CoroutineDispatcher coroutineDispatcher) {
      super(coroutineDispatcher);
   }
}
