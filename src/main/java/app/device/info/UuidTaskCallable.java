/*
 * Defers one UuidTask read until call(). The index picks one of six static readers, each given the
 * stored task, and the result is returned as an Object.
 */
package app.device.info;

import com.sytalor.library.internal.tasks.early.UuidTask;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that reads a single {@link UuidTask} member, chosen by index.
 */
public final class UuidTaskCallable implements Callable<Object> {

    public final UuidTask task;
    /**
     * Indexes 0 to 4 select specific readers; 5 and any other value select the default reader.
     */
    public final int taskIndex;

    public UuidTaskCallable(UuidTask task, int taskIndex) {
        this.taskIndex = taskIndex;
        this.task = task;
    }

    @Override
    public Object call() {
        switch (taskIndex) {
            case 0: return UuidTask.filesDirUuid(task);
            case 1: return UuidTask.cacheDirUuid(task);
            case 2: return UuidTask.externalFilesDirUuid(task);
            case 3: return UuidTask.externalCacheUuid(task);
            case 4: return UuidTask.externalStoragePublicUuid(task);
            default: return UuidTask.sharedPrefUuid(task);
        }
    }
}
