/*
 * Saves the progress of a suspended fetchFromDatabase call, including a repository, a string and a
 * flag kept across the suspension, and re-enters that method on this$0 when resumed.
 */
package api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of FirebaseRepository.fetchFromDatabase.
public final class CheckPaymentContinuation extends ContinuationImpl {
    public FirebaseRepository L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FirebaseRepository this$0;

    public CheckPaymentContinuation(FirebaseRepository firebaseRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = firebaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit so fetchFromDatabase treats the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFromDatabase(null, false, this);
    }
}
