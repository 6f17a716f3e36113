/*
 * Resumes SessionRepository.restoreSession. It holds the owner, a second SessionRepository slot, a
 * token string, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepositoryContinuationA extends ContinuationImpl {
    public final SessionRepository owner;
    public SessionRepository session;
    public String token;
    public Object result;
    public int state;

    public SessionRepositoryContinuationA(SessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 1 becomes 0x80000001, and restoreSession is then re-entered with two nulls and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.restoreSession(null, null, this);
    }
}
