/*
 * Coroutine continuation for FirebaseManager.syncUser. Across suspensions it keeps the resumed
 * result, a label and two saved slots typed String and FirebaseUser.
 */
package data.manager;

import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.Continuation;

public final class SyncUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public FirebaseUser L$1;
    public Object result;
    public int label;
    public final FirebaseManager owner;

    public SyncUserContinuation(FirebaseManager firebaseManager, Continuation continuation) {
        super(continuation);
        this.owner = firebaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters syncUser with this object, passing null for the
        // three leading arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncUser(null, null, null, this);
    }
}
