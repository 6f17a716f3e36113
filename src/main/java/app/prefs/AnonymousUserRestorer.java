/*
 * Keeps one string restore id in shared preferences under a single fixed key. Loading reads that
 * key, saving writes it through an editor callback, and clearing applies a shared edit action. All
 * three calls go through the PublicSharedPreferences passed in, and the base task is given the
 * dispatcher set's secondary dispatcher.
 */
package app.prefs;

import app.core.AppDispatchers;
import app.sync.PublicSharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnonymousUserRestorer extends BaseSuspendTask {
    public final PublicSharedPreferences publicSharedPreferences;

    public AnonymousUserRestorer(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
        super(dispatcherProvider.secondary);
        this.publicSharedPreferences = publicSharedPreferences;
    }

    @Override
    public final Object loadFromStorage(Continuation completion) {
        return this.publicSharedPreferences.loadFromStorage("FRESHCHAT_ANONYMOUS_USER_RESTORE_ID_KEY", completion);
    }

    @Override
    public final Object saveToStorage(Object value, Continuation completion) {
        // The cast means the base task must only ever hand in strings; any other value type fails
        // here with ClassCastException.
        final String id = (String) value;
        // 18 is the case index in the shared lambda class.
        Object obj = this.publicSharedPreferences.update(editor -> editor.putString("FRESHCHAT_ANONYMOUS_USER_RESTORE_ID_KEY", id), completion);
        // The update result is dropped: a suspended marker is passed up so the caller waits, and
        // anything else becomes Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public final Object clearStorage(Continuation completion) {
        Object obj = this.publicSharedPreferences.update(PreferenceEditActions.freshchatRestoreId, completion);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
