package app.purchase;

public abstract class ConfigurationDefaults {
    public static final rx.a_2 defaultConfig;

    static {
        // Builds the module by applying the configurator to a fresh instance.
        ProfileNavigationEvent configurator = ProfileNavigationEvent.configurator;
        rx.a_2 conf = new rx.a_2(false);
        // Runs once during class initialisation, so every reader sees this one configured
        // instance.
        configurator.invoke(conf);
        defaultConfig = conf;
    }
}
