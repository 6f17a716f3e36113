// Stand-in for the device-profiling SDK's profiling task (com.sytalor.library, renamed by the
// shrinker; no registry serves it): the Runnable the app's begin step submits on the SDK's worker
// (Impl.c). It starts a session and tells the registered listener its id.
package app.profiler;

import com.sytalor.library.Listener;
import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.ProfilerOptionsInternal;

import java.util.UUID;

public final class ProfilerOptionsTask implements Runnable {
    public ProfilerOptionsTask(ProfilerOptionsInternal options, int kind) {
    }

    @Override
    public void run() {
        Listener listener;
        String session = UUID.randomUUID().toString();
        synchronized (Impl.a) {
            Impl.session = session;
            listener = Impl.b;
        }
        if (listener != null) listener.onBegin(session);
    }
}
