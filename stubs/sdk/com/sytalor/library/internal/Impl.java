// Stand-in for the device-profiling SDK's internal state holder (com.sytalor.library.internal.Impl,
// not served by any registry). Only the members the app's selvodor glue uses: the locks, the current
// listener, the option values copied into ProfilerOptionsInternal, c(task), which runs a task on
// the SDK's single worker thread, initialize (merchant number and context) and begin (a session).
package com.sytalor.library.internal;

import android.content.Context;

import com.sytalor.library.Listener;

import java.util.UUID;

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

    /** Starts a session: the listener becomes the running session's and is told its attempt id. */
    public static void begin(Listener listener) {
        synchronized (a) {
            b = listener;
        }
        String attempt = UUID.randomUUID().toString();
        c(() -> listener.onBegin(attempt));
    }
}
