/*
 * Holds one fixed list of four Koin modules, built once when the class is initialized, taken from
 * static fields on AppSettings, LegacyNavigatorHolder, ConfigurationDefaults and AppGlobals in
 * that order.
 */
package registry;

import app.di2.AppSettings;
import app.di.data.LegacyNavigatorHolder;
import app.bootstrap.AppGlobals;
import app.purchase.ConfigurationDefaults;
import org.koin.core.module.Module;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModuleRegistry {
    public static final List<Module> modules;

    static{
        // Each module is read from its holder's static field at the moment this initializer runs.
        modules = CollectionsKt.listOf(new Module[]{AppSettings.settings, LegacyNavigatorHolder.navigator, ConfigurationDefaults.defaultConfig, AppGlobals.instance});
    }
}
