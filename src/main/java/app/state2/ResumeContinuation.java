/*
 * Holds resume state for a suspend call. When resumed, it stores the delivered value, flags itself
 * and re-enters syncAnonymousUser with itself as the continuation.
 */
package app.state2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for FreshchatManager.syncAnonymousUser.
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FreshchatManager this$0;

    public ResumeContinuation(FreshchatManager freshchatManager, Continuation completion) {
        super(completion);
        this.this$0 = freshchatManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags this resume to the re-entered function while keeping the
        // lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        this.this$0.syncAnonymousUser(this);
        // Returns Unit whatever syncAnonymousUser returns.
        return Unit.INSTANCE;
    }
}
