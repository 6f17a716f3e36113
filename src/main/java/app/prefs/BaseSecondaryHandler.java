package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseSecondaryHandler extends CachedStorage {
    public BaseSecondaryHandler(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
