package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class BaseCallbackAbstract extends CachedStorage {
    public BaseCallbackAbstract(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
