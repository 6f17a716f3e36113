/*
 * Implements five callback interfaces with methods that do nothing or return fixed answers, so one
 * object can fill each role. The only methods with behaviour are d, which builds a fresh object,
 * and h, which rethrows its argument.
 */
package app.repository;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

// Shared no-op implementation of several callback interfaces.
public final class NoOpCacheListener implements androidx.lifecycle.d1_2, b4.b_2, i6.l_2, l.b0_2, tw.d0_2 {
    @Override
    public void a(int value) {
    }

    @Override
    public androidx.lifecycle.a1_2 d(Class type) {
        // Builds a new instance on every call; the type argument is ignored.
        return new androidx.fragment.app.u0_2(true);
    }

    @Override
    public i6.c_2 b(MemoryCache$Key key) {
        return null;
    }

    @Override
    public boolean g(l.o_2 target) {
        return false;
    }

    @Override
    public void c(l.o_2 target, boolean flag) {
    }

    @Override
    public void e(MemoryCache$Key key, Bitmap bitmap, Map map, int size) {
    }

    @Override
    public Object h(b4.a_2 error) {
        try {
            // The error is thrown and caught, then passed on through rethrow, so h never returns
            // normally.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // callers need not declare it.
        throw (T) thrown;
    }
}
