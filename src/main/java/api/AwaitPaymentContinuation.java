/*
 * Saves the progress of a suspended FirebaseRepository.fetchAppCheckToken call and re-enters that
 * method on the same repository when resumed.
 */
package api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of FirebaseRepository.fetchAppCheckToken.
public final class AwaitPaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseRepository this$0;

    public AwaitPaymentContinuation(FirebaseRepository firebaseRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = firebaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine flag that tells the re-entered method
        // it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAppCheckToken(this);
    }
}
