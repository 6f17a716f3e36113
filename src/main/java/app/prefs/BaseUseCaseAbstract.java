/*
 * Abstract, raw-typed CachedStorage subtype that only forwards its dispatcher to the superclass.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseUseCaseAbstract extends CachedStorage {
    public BaseUseCaseAbstract(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
