package app.di.data;

import app.di.DependencyModule;

/**
 * Builds one DependencyModule from DataModule when the class first initializes. The JVM runs this
 * block once, so every reader sees the configured module.
 */
public abstract class LegacyNavigatorHolder {
    public static final DependencyModule navigator;

    static {
        // Applies the module declaration to a fresh module instance.
        DataModule declaration = DataModule.INSTANCE;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        navigator = module;
    }
}
