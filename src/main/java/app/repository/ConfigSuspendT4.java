package app.repository;

import os.Continuation;
import qs.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.clearCache.
public final class ConfigSuspendT4 extends ContinuationImpl {
    public Object result;
    public zv.d_2 request;
    public int stateFlags;
    public final AppSettingsRepository host;
    public AppSettingsRepository owner;

    public ConfigSuspendT4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.host = appSettingsRepository;
    }

    /**
     * Re-entry uses the final host; owner is a distinct mutable field, null until assigned, and
     * request keeps a zv.d_2 reference across suspension.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.host.clearCache(this);
    }
}
