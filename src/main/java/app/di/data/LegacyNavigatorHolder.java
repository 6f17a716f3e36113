package app.di.data;

import org.koin.core.module.Module;

/**
 * Builds one DependencyModule from DataModule when the class first initializes. The JVM runs this
 * block once, so every reader sees the configured module.
 */
public abstract class LegacyNavigatorHolder {
    public static final Module navigator;

    static {
        // Applies the module declaration to a fresh module instance.
        kotlin.jvm.functions.Function1<Module, kotlin.Unit> declaration = DataModuleKt.getDataModule();
        Module module = new Module(false);
        declaration.invoke(module);
        navigator = module;
    }
}
