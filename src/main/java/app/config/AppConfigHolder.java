/*
 * Builds one Koin module when the class loads: a fresh, empty Module goes to the AppModule
 * declaration function and is then published as the static config.
 */
package app.config;

public abstract class AppConfigHolder {
    public static final org.koin.core.module.Module config;

    static {
        // The module is filled by the AppModule declarations
        kotlin.jvm.functions.Function1<org.koin.core.module.Module, kotlin.Unit> declaration = AppModuleKt.getAppModule();
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        declaration.invoke(module);
        config = module;
    }
}
