/*
 * Resumption point for ProfileNavigationEvent.emit. On resume it stores the result and sets the
 * sign bit of label, the usual Kotlin marker that a continuation is being resumed. It then calls
 * emit again with itself and a null value.
 */
package socialsharing;

public final class SuspendedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProfileNavigationEvent owner;
    public Object result;
    public int label;

    public SuspendedContinuation(ProfileNavigationEvent profileNavigationEvent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileNavigationEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
