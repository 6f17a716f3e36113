/*
 * Abstract CachedStorage subtype that only passes its dispatcher to the superclass constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseSecondaryHandler<T> extends CachedStorage<T> {
    public BaseSecondaryHandler(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
