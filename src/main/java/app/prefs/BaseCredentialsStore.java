/*
 * Generic abstract CachedStorage subclass that only passes the dispatcher up.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseCredentialsStore<T> extends CachedStorage<T> {

   public BaseCredentialsStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
   }

}
