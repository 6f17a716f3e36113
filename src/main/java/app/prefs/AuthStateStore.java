package app.prefs;

import app.model.OptionValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import menu.SessionRepository;

/**
 * Delegates to SessionRepository session calls; none of these methods suspend.
 */
public final class AuthStateStore extends CachedStorage {

    public final SessionRepository store;

    public AuthStateStore(kotlinx.coroutines.CoroutineDispatcher dispatcher, SessionRepository store) {
        super(dispatcher);
        this.store = store;
    }

    @Override
    public final Object clearStorage(Continuation continuation) {
        this.store.clearSession();
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadFromStorage(Continuation continuation) {
        // Resets the session and always returns null, so a load never yields a stored value.
        this.store.resetSession();
        return null;
    }

    @Override
    public final Object saveToStorage(Object value, Continuation continuation) {
        // The value must be an OptionValue, or this throws ClassCastException.
        OptionValue optionValue = (OptionValue) value;
        this.store.setSession(optionValue);
        return Unit.INSTANCE;
    }
}
