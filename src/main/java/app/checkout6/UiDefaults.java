package app.checkout6;

import rx.ModuleBuilder;

public abstract class UiDefaults {
   public static final ModuleBuilder defaults;

   static {
      ModuleDefinition definition = ModuleDefinition.moduleDefinition;
      ModuleBuilder builder = new ModuleBuilder(false);
      definition.invoke(builder);
      defaults = builder;
   }
}
