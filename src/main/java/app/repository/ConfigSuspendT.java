/*
 * Resumes a suspended fetchBanners call on a HomeBannersRepository. It keeps a BannerApi reference
 * between suspensions and records the resumed value in value, not result.
 */
package app.repository;

import api.BannerApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for HomeBannersRepository.fetchBanners.
public final class ConfigSuspendT extends ContinuationImpl {
    /**
     * Not assigned here; it keeps a BannerApi across suspension for code that reads this
     * continuation.
     */
    public BannerApi request;
    public Object result;
    public Object value;
    public int stateFlags;
    public final HomeBannersRepository owner;

    public ConfigSuspendT(HomeBannersRepository homeBannersRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeBannersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // The owner's return value goes straight back to the runtime, including when it suspends
        // again.
        return this.owner.fetchBanners(this);
    }
}
