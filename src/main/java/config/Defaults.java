package config;

import org.koin.core.module.Module;

public abstract class Defaults {
    public static final Module config;

    static {
        // Build the shared configuration once and apply the default settings block to it.
        app.deeplink.AppModule block = app.deeplink.AppModule.INSTANCE;
        // Runs once during class initialization, so every reader sees the same configured builder.
        Module moduleBuilder = new Module(false);
        block.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
