/*
 * Coroutine continuation for FirebaseManager.refresh, keeping the resumed result and a label
 * across suspensions.
 */
package data.manager;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseManager owner;

    public RefreshContinuation(FirebaseManager firebaseManager, Continuation continuation) {
        super(continuation);
        this.owner = firebaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters refresh with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
