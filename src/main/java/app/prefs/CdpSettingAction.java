/*
 * Persists one boolean under ALWAYS_USE_CDP_KEY in PublicSharedPreferences on the secondary
 * dispatcher. Reading goes through preferences.execute with a BooleanPreferenceRequest. Writing
 * goes through preferences.edit with a KeyedBooleanAction. Clearing applies the shared
 * PreferenceEditActions.alwaysUseCdp action. The write and clear paths return Unit after a
 * finished edit, or the suspension marker while it is still pending.
 */
package app.prefs;

import app.core.AppDispatchers;
import app.dispatch3.KeyedBooleanAction;
import app.sync.BooleanPreferenceRequest;
import app.sync.PublicSharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CdpSettingAction extends AbstractSettingBase {
   public final PublicSharedPreferences preferences;

   public CdpSettingAction(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
      super(dispatcherProvider.secondary);
      this.preferences = publicSharedPreferences;
   }

   public final Object clearStorage(Continuation continuation) {
      Object outcome = this.preferences.edit(PreferenceEditActions.alwaysUseCdp, continuation);
      // Passes the suspension marker back so the caller waits. Otherwise it reports completion
      // with Unit.INSTANCE.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   public final Object loadFromStorage(Continuation continuation) {
      // The request receives the preferences object, the key, false and null. execute may hand
      // back the suspension marker instead of the value.
      return this.preferences.execute(new BooleanPreferenceRequest(this.preferences, "ALWAYS_USE_CDP_KEY", false, null), continuation);
   }

   public final Object saveToStorage(Boolean value, Continuation continuation) {
      // Unboxing means a null Boolean throws NullPointerException here.
      boolean boolValue = (Boolean)value;
      // The action takes the flag and the number 1; PaymentSummarySetting passes 4 in the same
      // position.
      Object outcome = this.preferences.edit(new KeyedBooleanAction(boolValue, 1), continuation);
      return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }
}
