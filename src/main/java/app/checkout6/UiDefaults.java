/*
 * Holds a Koin Module built once at class load by applying ModuleDefinition's definition to a
 * fresh Module.
 */
package app.checkout6;

import org.koin.core.module.Module;

public abstract class UiDefaults {
   public static final Module defaults;

   static {
      ModuleDefinition definition = ModuleDefinition.moduleDefinition;
      Module builder = new Module(false);
      definition.invoke(builder);
      defaults = builder;
   }
}
