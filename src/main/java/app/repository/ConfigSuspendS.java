/*
 * Resumes a suspended getBanners call. The final host field is the re-entry target, while owner is
 * a separate mutable field that starts null and is not set here.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for HomeBannersRepository.getBanners.
public final class ConfigSuspendS extends ContinuationImpl {
    public Object result;
    public HomeBannersRepository owner;
    public int stateFlags;
    public final HomeBannersRepository host;

    public ConfigSuspendS(HomeBannersRepository homeBannersRepository, Continuation continuation) {
        super(continuation);
        this.host = homeBannersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Passes false rather than a saved flag, so the first argument does not carry any earlier
        // input.
        return this.host.getBanners(false, this);
    }
}
