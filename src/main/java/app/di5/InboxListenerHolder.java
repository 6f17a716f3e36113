/*
 * Builds the inboxListener Koin module once, during class initialization, by applying the app
 * module's builder function to a new Module.
 */
package app.di5;

import org.koin.core.module.Module;

public abstract class InboxListenerHolder {
    public static final Module inboxListener;

    static {
        kotlin.jvm.functions.Function1<Module, kotlin.Unit> module = AppModuleKt.getAppModule();
        Module builder = new Module(false);
        module.invoke(builder);
        inboxListener = builder;
    }
}
