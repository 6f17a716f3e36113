/*
 * HandlerThread that lazily creates, under its own lock, one Handler bound to its looper; start
 * the thread before calling getHandler.
 */
package tracking;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {
    public Handler handler;

    public WorkerThread(String name) {
        super(name);
    }

    public final Handler getHandler() {
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
        }
        return this.handler;
    }
}
