/*
 * Persists one push token string in PublicSharedPreferences under PUSH_TOKEN_KEY, using the
 * secondary dispatcher from AppDispatchers. Each method delegates to a suspending preferences call
 * and returns its suspension marker upward.
 */
package app.prefs;

import app.core.AppDispatchers;
import app.sync.PublicSharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenStore extends BasePushTokenStore {

    public final PublicSharedPreferences preferences;

    public PushTokenStore(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
        super(dispatcherProvider.secondary);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(publicSharedPreferences, "publicSharedPreferences");
        Intrinsics.checkNotNullParameter(dispatcherProvider.secondary, "dispatcher");
        this.preferences = publicSharedPreferences;
    }

    @Override
    public final Object clearStorage(Continuation continuation) {
        // A suspended edit is returned as-is so the caller suspends. Otherwise the edit is
        // complete and Unit is returned.
        Object edit = this.preferences.edit(PreferenceEditActions.pushToken, continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadFromStorage(Continuation continuation) {
        // The read's result, or its suspension marker, is returned unchanged.
        return this.preferences.getString("PUSH_TOKEN_KEY", continuation);
    }

    @Override
    public final Object saveToStorage(Object value, Continuation continuation) {
        String str = (String) value;
        // This key must match the one read in loadFromStorage, or a saved token is never read
        // back.
        Object edit = this.preferences.edit(editor -> { editor.putString("PUSH_TOKEN_KEY", str).apply(); return Unit.INSTANCE; }, continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }
}
