package com.sytalor.library.internal.tasks.early;

import android.os.Environment;
import android.os.StatFs;

import app.device.info.DiskTaskCallable;
import app.ixrenor.IxreNorExecutor;

import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import fields.MessageBase;

import nth.protobuf.android.DiskTaskOuterClass$DiskTask;
import nth.protobuf.common.Types$Int64Value;

/**
 * Reports three byte counts, all measured on the system root directory rather than on app data
 * storage.
 */
public class DiskTask extends JavaTask {
    // Entry points for DiskTaskCallable; checked exceptions pass through unchecked.
    public static Long callFreeMemory(final DiskTask task) {
        try {
            return task.freeMemory();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static Long callFreeRootMemory(final DiskTask task) {
        try {
            return task.freeRootMemory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Long callTotalMemory(final DiskTask task) {
        try {
            return task.totalMemory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MessageLite RunImpl() {
        final h0_2 freeMem = IxreNorExecutor.ExecuteSafeLong("DiskTask.java", 34, new DiskTaskCallable(this, 0));
        final h0_2 totalMem = IxreNorExecutor.ExecuteSafeLong("DiskTask.java", 36, new DiskTaskCallable(this, 1));
        final h0_2 freeRootMem = IxreNorExecutor.ExecuteSafeLong("DiskTask.java", 38, new DiskTaskCallable(this, 2));

        // Only free space gets the OS-not-supported marker when it reads zero; a zero total or
        // root value is sent as is.
        if (Types$Int64Value.getValue((Types$Int64Value) freeMem.b) == 0) {
            freeMem.setMeta(IxreNorExecutor.GetBuilderMetaOsNotSupported());
        }

        final h0_2 builder = DiskTaskOuterClass$DiskTask.newBuilder();
        builder.k();
        DiskTaskOuterClass$DiskTask.setFreeSpace((DiskTaskOuterClass$DiskTask) builder.b, (Types$Int64Value) freeMem.h());
        builder.k();
        DiskTaskOuterClass$DiskTask.setTotalSpace((DiskTaskOuterClass$DiskTask) builder.b, (Types$Int64Value) totalMem.h());
        builder.k();
        DiskTaskOuterClass$DiskTask.setFreeSpaceRoot((DiskTaskOuterClass$DiskTask) builder.b, (Types$Int64Value) freeRootMem.h());
        return (DiskTaskOuterClass$DiskTask) builder.h();
    }

    private String getAbsolutePath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    private long getFreeMemory(final String path) {
        final StatFs stat = new StatFs(path);
        final long availableBlocks = stat.getAvailableBlocksLong();
        // Multiplying in long keeps large volumes exact, e.g. 1,000,000 blocks of 4096 bytes is
        // 4,096,000,000, which is past the int range.
        return availableBlocks * stat.getBlockSizeLong();
    }

    private long getFreeRootMemory(final String path) {
        final StatFs stat = new StatFs(path);
        // Free blocks include those reserved for root, so this figure is never below the
        // available-space one for the same path.
        final long availableBlocks = stat.getFreeBlocksLong();
        return availableBlocks * stat.getBlockSizeLong();
    }

    private long getTotalMemory(final String path) {
        final StatFs stat = new StatFs(path);
        final long availableBlocks = stat.getBlockCountLong();
        return availableBlocks * stat.getBlockSizeLong();
    }

    private Long freeMemory() throws Exception {
        return getFreeMemory(getAbsolutePath());
    }

    private Long totalMemory() throws Exception {
        return getTotalMemory(getAbsolutePath());
    }

    private Long freeRootMemory() throws Exception {
        return getFreeRootMemory(getAbsolutePath());
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(final MessageLite result) {
        return ((DiskTaskOuterClass$DiskTask) result).toByteArray();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
