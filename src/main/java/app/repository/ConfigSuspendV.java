/*
 * Resumes a suspended fetchBannersByIds call on a HomeBannersRepository. A BannerApi reference and
 * a key string are kept across suspensions, and result takes the delivered value.
 */
package app.repository;

import api.BannerApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for HomeBannersRepository.fetchBannersByIds.
public final class ConfigSuspendV extends ContinuationImpl {
    public BannerApi request;
    public Object result;
    public int stateFlags;
    public final HomeBannersRepository owner;
    /**
     * Id string kept on this object, because the re-entry call receives null for it.
     */
    public String key;

    public ConfigSuspendV(HomeBannersRepository homeBannersRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeBannersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.fetchBannersByIds(null, this);
    }
}
