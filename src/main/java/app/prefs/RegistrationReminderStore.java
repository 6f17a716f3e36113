/*
 * Stores the boolean REGISTRATION_REMINDERS_SETUP_DONE flag in PublicSharedPreferences on the
 * secondary dispatcher. Loading reads it through a BooleanPreference, saving applies a
 * BooleanValueAction carrying the new value, and clearing applies a shared action from
 * PreferenceEditActions. Save and clear pass a suspension marker back to the caller and otherwise
 * return Unit.
 */
package app.prefs;

import app.actions.BooleanValueAction;
import app.core.AppDispatchers;
import app.sync.BooleanPreference;
import app.sync.PublicSharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationReminderStore extends BaseReminderStore {
   public final PublicSharedPreferences preferences;

   public RegistrationReminderStore(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
      super(dispatcherProvider.secondary);
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(publicSharedPreferences, "publicSharedPreferences");
      this.preferences = publicSharedPreferences;
   }

   @Override
   public final Object loadFromStorage(Continuation continuation) {
      PublicSharedPreferences preferences = this.preferences;
      // The preference is built with the key and false. The read's result, or its suspension
      // marker, is returned directly.
      return preferences.read(new BooleanPreference(preferences, "REGISTRATION_REMINDERS_SETUP_DONE", false, null), continuation);
   }

   @Override
   public final Object saveToStorage(Object value, Continuation continuation) {
      // Unboxing makes a null value throw NullPointerException and a non-Boolean value throw
      // ClassCastException, both before any edit.
      boolean booleanValue = (Boolean) value;
      Object edit = this.preferences.edit(new BooleanValueAction(booleanValue, 5), continuation);
      if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return edit;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object clearStorage(Continuation continuation) {
      // Returning the marker lets the caller suspend until the clearing edit finishes.
      Object edit = this.preferences.edit(PreferenceEditActions.registrationRemindersSetup, continuation);
      if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return edit;
      }
      return Unit.INSTANCE;
   }
}
