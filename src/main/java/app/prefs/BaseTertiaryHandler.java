/*
 * Abstract CachedStorage subtype that only passes its dispatcher to the superclass constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseTertiaryHandler<T> extends CachedStorage<T> {
    public BaseTertiaryHandler(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
