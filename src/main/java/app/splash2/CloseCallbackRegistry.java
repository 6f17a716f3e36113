/*
 * Global stack of close callbacks whose last entry TopFragmentLifecycleListener runs.
 */
package app.splash2;

import kotlin.collections.ArrayDeque;

public abstract class CloseCallbackRegistry {
    public static final ArrayDeque registry = new ArrayDeque();
}
