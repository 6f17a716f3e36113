/*
 * Resumes a suspended loadDiscountPointFeature call. That method is static, so no instance is
 * captured by the constructor.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for AppSettingsRepository.loadDiscountPointFeature.
public final class ConfigSuspendY4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    /**
     * Starts null; the constructor takes only the continuation and never sets it.
     */
    public AppSettingsRepository owner;

    public ConfigSuspendY4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Called statically with a null first argument, so this object is the only carrier of
        // state.
        return AppSettingsRepository.loadDiscountPointFeature(null, this);
    }
}
