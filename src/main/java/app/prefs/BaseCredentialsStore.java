package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Passes the dispatcher straight to CachedStorage and adds no behaviour.
 */
public abstract class BaseCredentialsStore extends CachedStorage {

   public BaseCredentialsStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
   }

}
