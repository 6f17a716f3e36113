/*
 * Fans out start, stop and destroy callbacks to every observer in a weak-keyed set. Each callback
 * walks the list that CollectionUtils.toList builds from that set.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import collections.CollectionUtils;
import observers.LifecycleObserver;

public final class LifecycleDispatcher implements LifecycleOwner {
    // Weakly held, so registered observers can still be garbage collected
    public final Set<LifecycleObserver> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        for (LifecycleObserver listener : CollectionUtils.toList(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleObserver listener : CollectionUtils.toList(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleObserver listener : CollectionUtils.toList(listeners)) {
            listener.onStop();
        }
    }
}
