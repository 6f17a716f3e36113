/*
 * CachedStorage for an Order whose persistence hooks do nothing: each returns immediately without
 * suspending, and no order is stored or read.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderCache extends CachedStorage<app.model.Order> {
    public OrderCache(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }

    @Override
    public final Object loadFromStorage(Continuation completion) {
        // Always null, whatever was saved before.
        return null;
    }

    @Override
    public final Object saveToStorage(app.model.Order order, Continuation completion) {
        // The order is ignored and Unit returns at once.
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearStorage(Continuation completion) {
        return Unit.INSTANCE;
    }
}
