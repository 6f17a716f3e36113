/*
 * Resumes a suspended getHomePageBannerTimeInterval call on an AppSettingsRepository. A long
 * timeoutMillis and a mutable owner slot are kept across suspensions. The final host is the
 * re-entry target.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.getHomePageBannerTimeInterval.
public final class ConfigSuspendV4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    /**
     * Primitive long field, so it starts at 0 until outside code assigns it.
     */
    public long timeoutMillis;
    public final AppSettingsRepository host;
    public AppSettingsRepository owner;

    public ConfigSuspendV4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.host = appSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The resumed value is in result and the state is marked before this call.
        return this.host.getHomePageBannerTimeInterval(this);
    }
}
