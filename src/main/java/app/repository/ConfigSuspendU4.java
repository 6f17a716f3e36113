/*
 * Resumes a suspended getProductBundleOrdering call. The delivered value is kept in result,
 * stateFlags is marked and the AppSettingsRepository is called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.getProductBundleOrdering.
public final class ConfigSuspendU4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final AppSettingsRepository owner;

    public ConfigSuspendU4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = appSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Only this continuation is passed back, and super linked it to the original caller when
        // it was built.
        return this.owner.getProductBundleOrdering(this);
    }
}
