package app.di;

/**
 * Built once at class load by running featureModule against a fresh rx.a_2.
 */
public abstract class StrictConfig {
   public static final rx.a_2 strictConfig;

   static {
      ModuleDefinition definition = ModuleDefinition.featureModule;
      rx.a_2 module = new rx.a_2(false);
      definition.invoke(module);
      strictConfig = module;
   }
}
