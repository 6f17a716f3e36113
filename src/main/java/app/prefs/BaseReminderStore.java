/*
 * Abstract CachedStorage subclass that just hands its dispatcher to the parent.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseReminderStore extends CachedStorage {

   public BaseReminderStore(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

}
