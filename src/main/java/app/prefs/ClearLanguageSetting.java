/*
 * CachedStorage<Product> with empty storage operations. loadFromStorage always gives null, and
 * saveToStorage and clearStorage finish immediately with Unit, so stored values are never
 * retrievable.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearLanguageSetting extends CachedStorage<app.model.Product> {
   public final Object clearStorage(Continuation continuation) {
      return Unit.INSTANCE;
   }

   public final Object loadFromStorage(Continuation continuation) {
      return null;
   }

   public final Object saveToStorage(app.model.Product value, Continuation continuation) {
      return Unit.INSTANCE;
   }

   public ClearLanguageSetting(CoroutineDispatcher coroutineDispatcher) {
      super(coroutineDispatcher);
   }
}
