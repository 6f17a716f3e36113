/*
 * Abstract, raw-typed CachedStorage subtype that only forwards its dispatcher to the superclass.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseHandlerAbstract extends CachedStorage {
    public BaseHandlerAbstract(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
