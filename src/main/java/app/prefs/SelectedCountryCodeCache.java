/*
 * Abstract CachedStorage of String that only forwards its dispatcher to the superclass
 * constructor.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SelectedCountryCodeCache extends CachedStorage<String> {
    public SelectedCountryCodeCache(CoroutineDispatcher repositoryScope) {
        super(repositoryScope);
    }
}
