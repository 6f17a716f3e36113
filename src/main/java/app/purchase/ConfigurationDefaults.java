package app.purchase;

public abstract class ConfigurationDefaults {
    public static final org.koin.core.module.Module defaultConfig;

    static {
        // Builds the module by applying the configurator to a fresh instance.
        ProfileNavigationEvent configurator = ProfileNavigationEvent.configurator;
        org.koin.core.module.Module conf = new org.koin.core.module.Module(false);
        // Runs once during class initialisation, so every reader sees this one configured
        // instance.
        configurator.invoke(conf);
        defaultConfig = conf;
    }
}
