/*
 * Resumes a suspended fetchBannerForCountry call on a HomeBannersRepository. A BannerApi reference
 * and a key string are kept between suspensions, and result receives the delivered value.
 */
package app.repository;

import api.BannerApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for HomeBannersRepository.fetchBannerForCountry.
public final class ConfigSuspendU extends ContinuationImpl {
    public BannerApi request;
    public Object result;
    public int stateFlags;
    public final HomeBannersRepository owner;
    /**
     * Country key kept on this object, because re-entry passes null for it.
     */
    public String key;

    public ConfigSuspendU(HomeBannersRepository homeBannersRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeBannersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Marking stateFlags before this call keeps the resumed run apart from a fresh call, which
        // would start with a zero state.
        return this.owner.fetchBannerForCountry(null, this);
    }
}
