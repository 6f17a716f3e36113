/*
 * Defers one read until call(). Unlike the resolver-only tasks, each reader here receives both a
 * captured SettingsTask instance and the ContentResolver. The index picks one of eight static
 * readers, and the result is returned as an Object.
 */
package app.device.info;

import android.content.ContentResolver;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that reads a single {@link SettingsTask} member using a
 * captured resolver and a captured SettingsTask instance.
 */
public final class SettingsTaskWithResolver implements Callable<Object> {

    /**
     * Indexes 0 to 6 pick specific readers; 7 and every other value fall to the default.
     */
    public final int taskIndex;
    public final SettingsTask task;
    public final ContentResolver resolver;

    public SettingsTaskWithResolver(SettingsTask task, ContentResolver resolver, int taskIndex) {
        this.taskIndex = taskIndex;
        this.task = task;
        this.resolver = resolver;
    }

    @Override
    public Object call() {
        // Each call repeats the read through the same task and resolver, because no result is
        // stored.
        switch (taskIndex) {
            case 0: return SettingsTask.getWifiAvailRepeatDelaySecs(task, resolver);
            case 1: return SettingsTask.getWifiNumOpenNetworksKept(task, resolver);
            case 2: return SettingsTask.getWifiSleepPolicy(task, resolver);
            case 3: return SettingsTask.readAccessibilitySpeakPassword(task, resolver);
            case 4: return SettingsTask.isAllowMockLocation(task, resolver);
            case 5: return SettingsTask.isLockPatternEnabled(task, resolver);
            case 6: return SettingsTask.isLockPatternVisible(task, resolver);
            default: return SettingsTask.isApplyRampingRinger(task, resolver);
        }
    }
}
