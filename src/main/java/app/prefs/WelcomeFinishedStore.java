/*
 * Stores the boolean FIRST_TIME_WELCOME_FINISHED_KEY flag in PublicSharedPreferences on the
 * secondary dispatcher. Loading reads it through a BooleanPreference, saving applies a
 * BooleanValueAction with the new value, and clearing applies a shared action from
 * PreferenceEditActions. Save and clear return a suspension marker when the edit suspends, and
 * Unit once it has finished.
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

public final class WelcomeFinishedStore extends BaseFirstRunStore {

    public final PublicSharedPreferences preferences;

    public WelcomeFinishedStore(AppDispatchers dispatcherProvider, PublicSharedPreferences publicSharedPreferences) {
        super(dispatcherProvider.secondary);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(publicSharedPreferences, "publicSharedPreferences");
        Intrinsics.checkNotNullParameter(dispatcherProvider.secondary, "dispatcher");
        this.preferences = publicSharedPreferences;
    }

    @Override
    public final Object clearStorage(Continuation continuation) {
        // The marker is passed back unchanged so the caller waits for the clearing edit.
        Object edit = this.preferences.edit(PreferenceEditActions.firstTimeWelcome, continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadFromStorage(Continuation continuation) {
        PublicSharedPreferences preferences = this.preferences;
        // The preference is built with the key and false. The read's value, or its suspension
        // marker, goes straight back to the caller.
        return preferences.read(new BooleanPreference(preferences, "FIRST_TIME_WELCOME_FINISHED_KEY", false, null), continuation);
    }

    @Override
    public final Object saveToStorage(Object value, Continuation continuation) {
        // Unboxing makes a null value throw NullPointerException and a non-Boolean value throw
        // ClassCastException, before any edit starts.
        boolean booleanValue = (Boolean) value;
        Object edit = this.preferences.edit(new BooleanValueAction(booleanValue, 3), continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }
}
