package app.deeplink;

import nu.f0_2;

/**
 * Hands {@link AppModule#INSTANCE} over when the class is loaded.
 */
public abstract class LoggingConfig {

    public static final int initialValue;

    static {
        initialValue = 0;
        // This runs once, when the class is first initialized, not on each use.
        f0_2.p0(AppModule.INSTANCE);
    }
}
