/*
 * Turns two activity lifecycle callbacks, arriving through a dynamic proxy, into timestamped tasks
 * on the tracker's worker thread, so the calling thread only records the time and posts the work.
 */
package tracking;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Proxy handler that forwards activity resume and pause callbacks to the worker thread.
public final class ActivityLifecycleHandler implements InvocationHandler {
    public static final int defaultValue = 0;
    public final ActivityTracker activityTracker;

    /**
     * Constructing the handler marks the given activity tracker as registered.
     */
    public ActivityLifecycleHandler(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
        this.activityTracker.registered = true;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        boolean resumed = "onActivityResumed".equals(method.getName());
        ActivityTracker currentTracker = this.activityTracker;
        if (resumed) {
            int asidScope = Util.asidScope;
            long currentTimeMillis = System.currentTimeMillis();
            currentTracker.getClass();
            Tracker.instance.config.getClass();
            ActivityResumeTask resumeTask = new ActivityResumeTask(currentTracker, currentTimeMillis, 1);
            currentTracker.tracker.workerThread.getHandler().post(resumeTask);
        } else if ("onActivityPaused".equals(method.getName())) {
            int asidScope2 = Util.asidScope;
            long currentTimeMillis2 = System.currentTimeMillis();
            currentTracker.getClass();
            ActivityResumeTask pauseTask = new ActivityResumeTask(currentTracker, currentTimeMillis2, 0);
            currentTracker.tracker.workerThread.getHandler().post(pauseTask);
        }
        return null;
    }
}
