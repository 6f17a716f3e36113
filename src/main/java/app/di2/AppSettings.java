/*
 * Builds one Koin module once, at class load, by running the service module's setup function on a
 * new, empty Module and publishing the result.
 */
package app.di2;

import org.koin.core.module.Module;

public abstract class AppSettings {

  public static final Module settings;

  static {
    Module builder = new Module(false);
    ServiceModuleKt.getServiceModule().invoke(builder);
    settings = builder;
  }
}
