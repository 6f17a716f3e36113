/*
 * Keeps one string identifier in a PublicSharedPreferences store: loading reads it by key, saving
 * writes it under that same key, and clearing runs a shared edit action. Each method returns
 * either the coroutine suspension marker or its result, following the Continuation calling
 * convention.
 */
package app.prefs;

import app.core.AppDispatchers;
import app.sync.PublicSharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class FreshchatUserIdStore extends BaseAuthStore {
    public final PublicSharedPreferences publicSharedPreferences;

    public FreshchatUserIdStore(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
        // Java evaluates this super argument before the checks below, so a null dispatcherProvider
        // fails here with a NullPointerException rather than at the named check.
        super(dispatcherProvider.secondary);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(publicSharedPreferences, "publicSharedPreferences");
        Intrinsics.checkNotNullParameter(dispatcherProvider.secondary, "dispatcher");
        this.publicSharedPreferences = publicSharedPreferences;
    }

    @Override
    public final Object clearStorage(Continuation continuation) {
        Object g = this.publicSharedPreferences.edit(PreferenceEditActions.freshchatExternalId, continuation);
        // A suspended edit passes the marker up so the caller suspends too; otherwise the edit's
        // own result is dropped and Unit is returned.
        if (g == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadFromStorage(Continuation continuation) {
        return this.publicSharedPreferences.getString("FRESHCHAT_ANONYMOUS_USER_EXTERNAL_ID_KEY", continuation);
    }

    @Override
    public final Object saveToStorage(Object obj, Continuation continuation) {
        // The key must match the one loadFromStorage reads; a value that is not a String fails the
        // cast with ClassCastException.
        Object g = this.publicSharedPreferences.edit(editor -> editor.putString("FRESHCHAT_ANONYMOUS_USER_EXTERNAL_ID_KEY", (String) obj), continuation);
        return g == CoroutineSingletons.COROUTINE_SUSPENDED ? g : Unit.INSTANCE;
    }
}
