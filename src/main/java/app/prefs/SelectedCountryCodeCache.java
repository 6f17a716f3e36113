package app.prefs;

import runtime.ExecutionContext;

/**
 * Adds nothing of its own; it only passes the repository scope to CachedStorage.
 */
public abstract class SelectedCountryCodeCache extends CachedStorage {
    public SelectedCountryCodeCache(ExecutionContext repositoryScope) {
        super(repositoryScope);
    }
}
