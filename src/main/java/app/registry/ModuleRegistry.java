/*
 * Builds the fixed list of Koin modules once, at class initialization. Six modules come from
 * existing holders, and a seventh is created here and filled by the builder from AppModuleKt. The
 * list keeps the slot order.
 */
package app.registry;

import app.config.AppConfigHolder;
import app.di.cache.NavigatorHolder;
import app.di4.CoreConstants;
import app.di5.InboxListenerHolder;
import app.setup.AppSetup;
import config.Defaults;
import java.util.List;
import org.koin.core.module.Module;

/**
 * List of registered modules.
 */
public abstract class ModuleRegistry {
    public static final List<Module> registeredModules;

    static {
        // The size 7 must match slots 0 to 6 filled below; any slot left unfilled would stay null.
        Module[] modules = new Module[7];
        modules[0] = CoreConstants.INSTANCE;
        modules[1] = InboxListenerHolder.inboxListener;
        modules[2] = AppSetup.config;
        modules[3] = AppConfigHolder.config;
        modules[4] = NavigatorHolder.navigator;
        modules[5] = Defaults.config;
        kotlin.jvm.functions.Function1<Module, kotlin.Unit> builder = AppModuleKt.getAppModule();
        Module module = new Module(false);
        // The builder runs on the new module before that module is stored in slot 6.
        builder.invoke(module);
        modules[6] = module;
        registeredModules = kotlin.collections.CollectionsKt.listOf(modules);
    }
}
