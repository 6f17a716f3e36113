/*
 * Saves one string under LANGUAGE_KEY in PublicSharedPreferences, passing the secondary dispatcher
 * from AppDispatchers to the base class. Reads go through getString, and writes and clears go
 * through edit. Save and clear give Unit once an edit completes, and hand back the suspension
 * marker while it is pending.
 */
package app.prefs;

import app.core.AppDispatchers;
import app.sync.PublicSharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LanguageSettingAction extends AbstractSettingAction {
   public final PublicSharedPreferences preferences;

   public LanguageSettingAction(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
      super(dispatcherProvider.secondary);
      this.preferences = publicSharedPreferences;
   }

   public final Object clearStorage(Continuation continuation) {
      Object outcome = this.preferences.edit(PreferenceEditActions.language, continuation);
      // Passes the suspension marker back so the caller waits. Any other outcome means the edit
      // finished, and Unit.INSTANCE is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   public final Object loadFromStorage(Continuation continuation) {
      // Yields the stored string as getString returns it, or the suspension marker during a
      // pending read.
      return this.preferences.getString("LANGUAGE_KEY", continuation);
   }

   public final Object saveToStorage(Object value, Continuation continuation) {
      // The String cast sits inside the lambda, so a wrong type throws ClassCastException only as
      // the edit is applied.
      Object outcome = this.preferences.edit(editor -> editor.putString("LANGUAGE_KEY", (String)value), continuation);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
