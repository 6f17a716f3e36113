package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseAbstractHandler extends CachedStorage {
    public BaseAbstractHandler(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
