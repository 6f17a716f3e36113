package app.di4;

import org.koin.core.module.Module;

/**
 * The network module (AppModuleSetup's DI variant), built once when the class loads; the first
 * slot of app.registry.ModuleRegistry.
 */
public abstract class CoreConstants {
    public static final Module INSTANCE;

    static {
        Module module = new Module(false);
        AppModuleSetup.Companion.getDI_MODULE().invoke(module);
        INSTANCE = module;
    }
}
