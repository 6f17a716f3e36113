/*
 * Builds one Koin module when the class loads: a new Module constructed with false is handed to
 * ModuleDefinition.dataModule's invoke, then published as defaultConfig.
 */
package app.di;

public abstract class DefaultConfig {
   public static final org.koin.core.module.Module defaultConfig;

   static {
      ModuleDefinition definition = ModuleDefinition.dataModule;
      org.koin.core.module.Module module = new org.koin.core.module.Module(false);
      definition.invoke(module);
      defaultConfig = module;
   }
}
