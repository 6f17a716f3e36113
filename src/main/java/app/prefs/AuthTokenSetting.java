package app.prefs;

import app.core.AppDispatchers;
import app.lambdas.KeyedValueAction;
import app.sync.PublicSharedPreferences;
import ks.z_2;
import os.g_2;
import ps.a_2;

public final class AuthTokenSetting extends AbstractTokenSettingBase {
   public final PublicSharedPreferences preferences;

   public AuthTokenSetting(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
      // All storage work here runs on the provider's secondary dispatcher.
      super(dispatcherProvider.secondary);
      this.preferences = publicSharedPreferences;
   }

   public final Object clearStorage(g_2 continuation) {
      Object outcome = this.preferences.edit(PreferenceEditActions.authToken, continuation);
      // Passes the suspension marker back so the caller waits. Otherwise it reports completion
      // with z_2.a.
      return outcome == a_2.COROUTINE_SUSPENDED ? outcome : z_2.a;
   }

   public final Object loadFromStorage(g_2 continuation) {
      // The result may be the suspension marker rather than the stored string.
      return this.preferences.getString("AUTH_TOKEN_KEY", continuation);
   }

   public final Object saveToStorage(Object value, g_2 continuation) {
      Object outcome = this.preferences.edit(new KeyedValueAction((String)value, 10), continuation);
      // Same rule as clearStorage: only the suspension marker is passed back.
      return outcome == a_2.COROUTINE_SUSPENDED ? outcome : z_2.a;
   }
}
