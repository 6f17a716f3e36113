package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseUseCaseAbstract extends CachedStorage {
    public BaseUseCaseAbstract(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
