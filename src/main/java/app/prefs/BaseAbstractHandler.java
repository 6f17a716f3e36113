/*
 * Abstract CachedStorage subtype that only passes its dispatcher to the superclass constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseAbstractHandler<T> extends CachedStorage<T> {
    public BaseAbstractHandler(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
