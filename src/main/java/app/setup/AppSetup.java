/*
 * Builds one Koin module once, at class load, by applying the app module declaration to a fresh
 * module.
 */
package app.setup;

import org.koin.core.module.Module;

public abstract class AppSetup {

    public static final Module config;

    static {
        kotlin.jvm.functions.Function1<Module, kotlin.Unit> declaration = AppModuleKt.getAppModule();
        // Created with the flag false and filled by the declaration before it is published as
        // config, so readers always see it filled.
        Module module = new Module(false);
        declaration.invoke(module);
        config = module;
    }

}
