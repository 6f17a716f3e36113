/*
 * Makes threads named after the pool and a per-factory counter; newThread is synchronized so two
 * threads from one factory never share a number.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;

    public final String poolName;

    public int threadNumber;

    public NamedThreadFactory(String poolName, boolean daemon) {
        this.poolName = poolName;
        this.daemon = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        // The counter starts at 0, so a pool named io names its first thread glide-io-thread-0.
        final NamedThread result =
                new NamedThread(this, runnable, "glide-" + poolName + "-thread-" + threadNumber);
        threadNumber++;
        return result;
    }
}
