package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseTertiaryHandler extends CachedStorage {
    public BaseTertiaryHandler(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
