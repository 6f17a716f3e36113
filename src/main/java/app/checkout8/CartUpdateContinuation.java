/*
 * Continuation for a suspend call of SuspendLambdaDispatcher: it keeps the resume value and a
 * state label, and on resumption hands itself back to the owner's invokeSuspend.
 */
package app.checkout8;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

public final class CartUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public CartUpdateContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the owner's state machine
        this.label |= Integer.MIN_VALUE;
        // The first argument is null and the continuation is this object, so the owner reads the
        // resumed value and label from here.
        return this.owner.invokeSuspend(null, (Continuation) this);
    }
}
