/*
 * Wraps one of three DiskTask storage queries as a Callable. The selector picks the query, and
 * call() passes the stored DiskTask to it.
 */
package app.device.info;

import com.sytalor.library.internal.tasks.early.DiskTask;

import java.util.concurrent.Callable;

public final class DiskTaskCallable implements Callable {
    public final DiskTask diskTask;
    public final int selector;
    public DiskTaskCallable(DiskTask diskTask, int selector) {
       this.selector=selector;
       this.diskTask=diskTask;
    }

    @Override
    public final Object call() {
        DiskTask diskTask = this.diskTask;
        int selector = this.selector;
        // 0 gives free memory and 1 gives total memory. Every other value gives the free root
        // memory figure.
        switch (selector) {
            case 0:
               return DiskTask.invokeFreeMemory(diskTask);
            case 1:
                return DiskTask.invokeTotalMemory(diskTask);
            default:
             return DiskTask.invokeFreeRootMemory(diskTask);


        }
    }

}
