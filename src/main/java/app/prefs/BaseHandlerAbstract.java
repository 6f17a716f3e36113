package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseHandlerAbstract extends CachedStorage {
    public BaseHandlerAbstract(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
