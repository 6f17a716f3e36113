/*
 * Continuation that saves the resume value in result, sets the top bit of suspendState and calls
 * recipientRepository.process with itself, so the pending process call resumes with this saved
 * state.
 */
package app.phone3;

import checkout4.ResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecipientContinuation extends ContinuationImpl {
    public final ResultMapper recipientRepository;
    public Object result;
    public int suspendState;

    public RecipientContinuation(ResultMapper recipientRepository, Continuation continuation) {
        super(continuation);
        this.recipientRepository = recipientRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE changes only the sign bit and keeps the rest of suspendState.
        this.suspendState |= Integer.MIN_VALUE;
        return this.recipientRepository.process(null, this);
    }
}
