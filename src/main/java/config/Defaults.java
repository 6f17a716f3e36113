package config;

import modules.ModuleBuilder;

public abstract class Defaults {
    public static final ModuleBuilder config;

    static {
        // Build the shared configuration once and apply the default settings block to it.
        ConfigBlock block = ConfigBlock.INSTANCE;
        // Runs once during class initialization, so every reader sees the same configured builder.
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        block.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
