/*
 * Backs a cached value with a ValueStateCache. Clearing calls its clear, saving casts the value to
 * OptionValue and passes it to notify, and loading calls onDismiss. Each method finishes without
 * suspending.
 */
package app.prefs;

import app.model.OptionValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthStateStore extends CachedStorage {

    public final ValueStateCache store;

    public AuthStateStore(kotlinx.coroutines.CoroutineDispatcher dispatcher, ValueStateCache store) {
        super(dispatcher);
        this.store = store;
    }

    @Override
    public final Object clearStorage(Continuation continuation) {
        this.store.clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadFromStorage(Continuation continuation) {
        // Loading always yields null, so nothing is restored from this store.
        this.store.onDismiss();
        return null;
    }

    @Override
    public final Object saveToStorage(Object value, Continuation continuation) {
        OptionValue optionValue = (OptionValue) value;
        this.store.notify(optionValue);
        return Unit.INSTANCE;
    }
}
