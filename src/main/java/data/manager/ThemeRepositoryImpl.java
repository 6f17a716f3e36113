/*
 * Keeps the current ThemeMode in a MutableStateFlow seeded at construction and exposes it both as
 * a read-only flow and through a direct getter. On load it updates the flow before writing the
 * mode to its cache. isAvailable reads the system night-mode bits from the application
 * configuration.
 */
package data.manager;

import android.content.res.Configuration;

import app.data.ApplicationHolder;
import app.model.ThemeMode;
import app.prefs.AbstractCacheSetting;
import app.calrator.gate.CalraTorProvider;

public final class ThemeRepositoryImpl implements CalraTorProvider {
    public final ApplicationHolder configurationProvider;
    public final AbstractCacheSetting themeModeCache;
    public final kotlinx.coroutines.flow.MutableStateFlow themeState;

    public ThemeRepositoryImpl(AbstractCacheSetting themeModeCache, ApplicationHolder applicationConfigurationProvider) {
        tp.d_2.s0(themeModeCache, "themeModeCache");
        tp.d_2.s0(applicationConfigurationProvider, "applicationConfigurationProvider");
        this.themeModeCache = themeModeCache;
        this.configurationProvider = applicationConfigurationProvider;
        // the stored mode is read once, blocking, to seed the state
        this.themeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((ThemeMode) nu.f0_2.x0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DefaultModeLoaderKt.loadDefaultMode(this, (kotlin.coroutines.Continuation) continuation)));
    }

    @Override
    public final boolean isAvailable() {
        Configuration configuration = this.configurationProvider.application.getResources().getConfiguration();
        tp.d_2.r0(configuration, "getConfiguration(...)");
        // 48 masks the night-mode bits and 32 means night: uiMode 33 gives 32, so true; uiMode 17
        // gives 16, so false.
        return (configuration.uiMode & 48) == 32;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getStatusFlow() {
        return new tv.p0_2(this.themeState);
    }

    @Override
    public final Object load(ThemeMode themeMode, kotlin.coroutines.Continuation continuation) {
        // The flow is updated first, so collectors see the new mode even while the cache write is
        // still suspended.
        this.themeState.setValue(themeMode);
        Object saveResult = this.themeModeCache.setCached(themeMode, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (saveResult != suspended) {
            saveResult = unit;
        }
        // Returns COROUTINE_SUSPENDED when setCached suspended, otherwise Unit.
        return saveResult == suspended ? saveResult : unit;
    }

    @Override
    public final ThemeMode get() {
        return (ThemeMode) this.themeState.getValue();
    }
}
