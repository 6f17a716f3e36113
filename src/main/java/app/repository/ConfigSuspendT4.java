package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.clearCache.
public final class ConfigSuspendT4 extends ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.sync.Mutex request;
    public int stateFlags;
    public final AppSettingsRepository host;
    public AppSettingsRepository owner;

    public ConfigSuspendT4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.host = appSettingsRepository;
    }

    /**
     * Re-entry uses the final host; owner is a distinct mutable field, null until assigned, and
     * request keeps a kotlinx.coroutines.sync.Mutex reference across suspension.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.host.clearCache(this);
    }
}
