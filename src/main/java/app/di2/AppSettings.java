package app.di2;

import modules.ModuleBuilder;

public abstract class AppSettings {

  public static final ModuleBuilder settings;

  static {
    ModuleBuilder builder = new ModuleBuilder(false);
    ServiceModule.INSTANCE.invoke(builder);
    settings = builder;
  }
}
