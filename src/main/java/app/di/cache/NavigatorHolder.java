package app.di.cache;

import app.di.DependencyModule;

/**
 * Builds one DependencyModule from CacheModule when the class first initializes. The JVM runs this
 * block once, so every reader sees the configured module.
 */
public abstract class NavigatorHolder {
    public static final DependencyModule navigator;

    static {
        // Applies the module declaration to a fresh module instance.
        CacheModule declaration = CacheModule.INSTANCE;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        navigator = module;
    }
}
