// Stand-in for the device-profiling SDK's internal state holder (com.sytalor.library.internal.Impl,
// not served by any registry). Only the members the app's selvodor glue uses: the locks, the current
// listener, the option values copied into ProfilerOptionsInternal, c(task), which runs a task on
// the SDK's single worker thread, initialize (merchant number and context), begin (the listener of
// the session steps) and the running session's id.
package com.sytalor.library.internal;

import android.content.Context;

import com.sytalor.library.Listener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Impl {
    /** Lock guarding the listener and d. */
    public static final Object a = new Object();
    /** The listener of the running session, or null. */
    public static Listener b;
    /** Option value copied into ProfilerOptionsInternal.b under lock a. */
    public static Object d;
    /** Option value copied into ProfilerOptionsInternal.c under lock f. */
    public static Object e;
    /** Lock guarding e; also handed to the profiler options. */
    public static final Object f = new Object();

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private Impl() {
    }

    public static void c(Runnable task) {
        worker.execute(task);
    }

    /** The merchant number and application context the SDK was initialized with. */
    public static int merchantNumber;
    public static Context context;

    public static void initialize(int merchantNumber, Context context) {
        synchronized (a) {
            Impl.merchantNumber = merchantNumber;
            Impl.context = context.getApplicationContext();
        }
    }

    /** The id of the running session (set by the profiling task, dropped by cancel and finish), or null. */
    public static String session;

    /** Registers the listener of the session steps that follow (begin, cancel, finish tasks). */
    public static void begin(Listener listener) {
        synchronized (a) {
            b = listener;
        }
    }
}
