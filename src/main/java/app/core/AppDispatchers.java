/*
 * Holds the coroutine dispatchers the app injects. Both are read once in the constructor from
 * kotlinx Dispatchers: primary is the main dispatcher and secondary is the IO dispatcher.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    public final CoroutineDispatcher secondary;
    public final MainCoroutineDispatcher primary;

    public AppDispatchers() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.primary = Dispatchers.getMain();
        this.secondary = Dispatchers.getIO();
    }

    /** The IO dispatcher under the name Kotlin callers read (`dispatchers.io`). */
    public CoroutineDispatcher getIo() {
        return secondary;
    }
}
