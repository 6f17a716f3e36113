package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.isDiscountPointEnabled.
public final class ConfigSuspendX4 extends ContinuationImpl {
    public boolean enabled;
    public Object owner;
    public kotlinx.coroutines.sync.Mutex timeoutMillis;
    public Object result;
    public int stateFlags;
    public final AppSettingsRepository host;

    public ConfigSuspendX4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.host = appSettingsRepository;
    }

    /**
     * Always re-enters isDiscountPointEnabled with false; timeoutMillis holds a kotlinx.coroutines.sync.Mutex reference,
     * not a number, and owner is untyped and not set here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.host.isDiscountPointEnabled(false, this);
    }
}
