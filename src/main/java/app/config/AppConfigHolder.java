package app.config;

public abstract class AppConfigHolder {
    public static final rx.a_2 config;

    static {
        // The module is filled by the AppModule declarations
        AppModule declaration = AppModule.INSTANCE;
        rx.a_2 module = new rx.a_2(false);
        declaration.invoke(module);
        // Assigned only after invoke returns, so readers see the filled module.
        config = module;
    }
}
