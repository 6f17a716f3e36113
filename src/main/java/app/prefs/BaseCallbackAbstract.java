/*
 * Abstract CachedStorage subtype that only passes its dispatcher to the superclass constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseCallbackAbstract<T> extends CachedStorage<T> {
    public BaseCallbackAbstract(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
