package ay;

import android.content.Context;
import com.sytalor.library.Listener;
import com.sytalor.library.internal.Impl;

/**
 * Route helpers under another shrinker name; u2 is Components.routeWithArgs. k2 and I2 are the
 * device-profiling SDK's entry points: k2 initializes it for a merchant, I2 registers the listener of the session steps.
 */
public final class f_2 {
    private f_2() {}

    public static String u2(String baseRoute, String[] argNames) { return Components.routeWithArgs(baseRoute, argNames); }

    public static void k2(int merchantNumber, Context context) { Impl.initialize(merchantNumber, context); }

    public static void I2(Listener listener) { Impl.begin(listener); }
}
