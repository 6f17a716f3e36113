package app.di;

/**
 * Built once at class load by running dataModule against a fresh rx.a_2.
 */
public abstract class DefaultConfig {
   public static final rx.a_2 defaultConfig;

   static {
      ModuleDefinition definition = ModuleDefinition.dataModule;
      rx.a_2 module = new rx.a_2(false);
      definition.invoke(module);
      defaultConfig = module;
   }
}
