package app.setup;

import rx.ModuleBuilder;

public abstract class AppSetup {

    public static final ModuleBuilder config;

    static {
        // AppModule fills the module during class init, before config is published.
        AppModule declaration = AppModule.INSTANCE;
        ModuleBuilder module = new ModuleBuilder(false);
        declaration.invoke(module);
        config = module;
    }

}
