/*
 * Builds one Koin module when the class loads: a new Module constructed with false is handed to
 * ModuleDefinition.featureModule's invoke, then published as strictConfig.
 */
package app.di;

public abstract class StrictConfig {
   public static final org.koin.core.module.Module strictConfig;

   static {
      ModuleDefinition definition = ModuleDefinition.featureModule;
      org.koin.core.module.Module module = new org.koin.core.module.Module(false);
      definition.invoke(module);
      strictConfig = module;
   }
}
