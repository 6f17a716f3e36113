/*
 * Continuation object for IpInfoRepository.fetchIpInfo. It keeps the resumed value and a state
 * label, plus receiver and ipAddress slots that this class never writes. On resume it passes
 * itself back into fetchIpInfo.
 */
package app.data;

public final class IpCountryDataSecondContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object ipAddress;
    public Object result;
    public int label;
    public final IpInfoRepository repository;

    public IpCountryDataSecondContinuation(IpInfoRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set as a flag, while the lower 31 bits keep the state number unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchIpInfo(this);
    }
}
