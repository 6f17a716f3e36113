/*
 * Defers one settings read until call(). The index given at construction picks which static
 * SettingsTask reader runs against the stored ContentResolver, and the result is returned as an
 * Object, with primitive results boxed. The task keeps no result, so each call performs the read
 * again.
 */
package app.device.info;

import android.content.ContentResolver;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that reads one further {@link SettingsTask} value, chosen by
 * index, using a {@link ContentResolver}.
 */
public final class SettingsQueryTask implements Callable<Object> {

    /**
     * Indexes 0 to 11 each select their own reader; every other value, including negatives,
     * selects the default reader.
     */
    public final int taskIndex;
    public final ContentResolver resolver;

    public SettingsQueryTask(ContentResolver resolver, int taskIndex) {
        this.taskIndex = taskIndex;
        this.resolver = resolver;
    }

    @Override
    public Object call() {
        switch (taskIndex) {
            case 0: return SettingsTask.getSelectedInputMethodSubtype(resolver);
            case 1: return SettingsTask.getSettingsClassname(resolver);
            case 2: return SettingsTask.isSkipFirstUseHints(resolver);
            case 3: return SettingsTask.isTouchExplorationEnabled(resolver);
            case 4: return SettingsTask.getTtsDefaultPitch(resolver);
            case 5: return SettingsTask.getTtsDefaultRate(resolver);
            case 6: return SettingsTask.getAnimatorDurationScale(resolver);
            case 7: return SettingsTask.getTtsDefaultSynth(resolver);
            case 8: return SettingsTask.getTtsEnabledPlugins(resolver);
            case 9: return SettingsTask.isAutoTime(resolver);
            case 10: return SettingsTask.readSetting(resolver);
            case 11: return SettingsTask.getBootCount(resolver);
            // The default branch serves index 12 and any out-of-range index, so a wrong index
            // returns a different setting instead of throwing.
            default: return SettingsTask.isContactMetadataSyncEnabled(resolver);
        }
    }
}
