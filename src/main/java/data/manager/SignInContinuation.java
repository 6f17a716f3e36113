/*
 * Coroutine continuation for FirebaseManager.signIn, keeping the resumed result and a label across
 * suspensions.
 */
package data.manager;

import kotlin.coroutines.Continuation;

public final class SignInContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseManager owner;

    public SignInContinuation(FirebaseManager firebaseManager, Continuation continuation) {
        super(continuation);
        this.owner = firebaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters signIn with this object, passing null for both
        // leading arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signIn(null, null, this);
    }
}
