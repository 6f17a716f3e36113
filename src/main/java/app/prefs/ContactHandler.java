/*
 * CachedStorage for a ProductBundle whose persistence hooks do nothing: each returns immediately
 * without suspending, and nothing is read or written.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactHandler extends CachedStorage<app.model.ProductBundle> {
    public ContactHandler(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }

    @Override
    public final Object loadFromStorage(Continuation completion) {
        // Null is returned on every call, whatever was saved earlier.
        return null;
    }

    @Override
    public final Object saveToStorage(app.model.ProductBundle productBundle, Continuation completion) {
        // Returning Unit directly means the save completes at once and never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearStorage(Continuation completion) {
        return Unit.INSTANCE;
    }
}
