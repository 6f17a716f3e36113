package app.di5;

import modules.ModuleBuilder;

public abstract class InboxListenerHolder {
    public static final ModuleBuilder inboxListener;

    static {
        // The builder is fully configured by the module before it is published as the shared
        // static field.
        AppModule module = AppModule.instance;
        ModuleBuilder builder = new ModuleBuilder(false);
        module.invoke(builder);
        inboxListener = builder;
    }
}
