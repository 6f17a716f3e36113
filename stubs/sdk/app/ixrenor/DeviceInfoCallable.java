// Stand-in for the device-profiling SDK's session tasks (com.sytalor.library, merged by the
// shrinker into one kind-switched class; no registry serves it): the two Runnables the app's
// cancel (kind 1) and finish (kind 3) steps submit on the SDK's worker (Impl.c). Cancel drops the
// running session; finish ends it and hands its id to the listener, or an error when none runs.
package app.ixrenor;

import com.sytalor.library.Listener;
import com.sytalor.library.internal.Impl;

public final class DeviceInfoCallable implements Runnable {
    private final int kind;

    public DeviceInfoCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Listener listener;
        String session;
        synchronized (Impl.a) {
            listener = Impl.b;
            session = Impl.session;
            Impl.session = null;
        }
        if (listener == null) return;
        if (kind == 1) listener.onCancel();
        else if (session != null) listener.onSuccess(session);
        else listener.onError("finish", "no session running");
    }
}
