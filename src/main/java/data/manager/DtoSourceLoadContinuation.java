/*
 * Holds the suspended state of ShareReminder.isShareDue; on resume it records the result and calls
 * that method again with itself.
 */
package data.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DtoSourceLoadContinuation extends ContinuationImpl {
    public ShareReminder cachedSource;
    public final ShareReminder source;

    public Object resultValue;
    public int resultState;
    /**
     * Not set in this class; it starts at 0.
     */
    public long resultLong;

    public DtoSourceLoadContinuation(ShareReminder shareReminder, Continuation completion) {
        super(completion);
        this.source = shareReminder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // marks this call as a resumption of the suspended function
        this.resultState |= Integer.MIN_VALUE;
        return source.isShareDue(this);
    }
}
