/*
 * Resumes a suspended isGemsTransferVerificationEnabled check on an AppSettingsRepository. It
 * saves the delivered value in result, marks stateFlags and re-enters the owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.isGemsTransferVerificationEnabled.
public final class ConfigSuspendZ4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final AppSettingsRepository owner;

    public ConfigSuspendZ4(AppSettingsRepository appSettingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = appSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The owner's answer, or its suspension marker, is returned unchanged.
        return this.owner.isGemsTransferVerificationEnabled(this);
    }
}
