/*
 * Resumes a suspended getBannerTimeInterval call on an AppSettingsRepository. It keeps a boolean
 * flag and a mutable owner slot, stores the delivered value in result and marks the state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.getBannerTimeInterval.
public final class ConfigSuspendW4 extends ContinuationImpl {
    /**
     * Primitive boolean, so it is false until outside code assigns it.
     */
    public boolean enabled;
    public Object result;
    public int stateFlags;
    public final AppSettingsRepository host;
    public AppSettingsRepository owner;

    public ConfigSuspendW4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.host = appSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Passes false for the flag on re-entry; any earlier input survives only in enabled.
        return this.host.getBannerTimeInterval(false, this);
    }
}
