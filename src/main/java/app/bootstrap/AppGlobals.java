/*
 * Builds one Koin module when the class is first initialized, lets ModuleDefinition fill it, and
 * shares it as instance.
 */
package app.bootstrap;

import org.koin.core.module.Module;

public abstract class AppGlobals {
    public static final Module instance;

    static {
        ModuleDefinition definition = ModuleDefinition.INSTANCE;
        Module builder = new Module(false);
        definition.invoke(builder);
        instance = builder;
    }
}
