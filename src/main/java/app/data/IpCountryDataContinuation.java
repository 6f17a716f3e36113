/*
 * Continuation object for IpInfoRepository.getIpCountryData. It stores the value it is resumed
 * with and a state label, and on resume passes itself back into that method.
 */
package app.data;

public final class IpCountryDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final IpInfoRepository repository;

    public IpCountryDataContinuation(IpInfoRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set as a flag, while the lower 31 bits keep the state number unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getIpCountryData(this);
    }
}
