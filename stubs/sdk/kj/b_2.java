// Stand-in for a task of the device-profiling SDK (com.sytalor.library, renamed kj.b_2 by the
// shrinker; no registry serves it): a Runnable run on the SDK's worker (Impl.c). Kind 2, which the
// app's reset submits, drops the session's collected option value d.
package kj;

import com.sytalor.library.internal.Impl;

public final class b_2 implements Runnable {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            synchronized (Impl.a) {
                Impl.d = null;
            }
        }
    }
}
