package app.registry;

import app.config.AppConfigHolder;
import app.di.cache.NavigatorHolder;
import app.di4.CoreConstants;
import app.di5.InboxListenerHolder;
import app.setup.AppSetup;
import config.Defaults;
import java.util.List;

/**
 * List of registered modules.
 */
public abstract class ModuleRegistry {
    public static final List<rx.a_2> registeredModules;

    static {
        // The array holds seven slots, and all seven are filled below. Resizing it without filling
        // every slot leaves a null in the list.
        rx.a_2[] modules = new rx.a_2[7];
        modules[0] = CoreConstants.INSTANCE;
        modules[1] = InboxListenerHolder.INSTANCE;
        modules[2] = AppSetup.INSTANCE;
        modules[3] = AppConfigHolder.INSTANCE;
        modules[4] = NavigatorHolder.INSTANCE;
        modules[5] = Defaults.INSTANCE;
        // The seventh module starts empty, and the builder fills it. invoke must run before the
        // array is wrapped into registeredModules.
        CpuAarch64TaskBuilder builder = CpuAarch64TaskBuilder.INSTANCE;
        rx.a_2 module = new rx.a_2(false);
        builder.invoke(module);
        modules[6] = module;
        registeredModules = mk.a_2.s0(modules);
    }
}
