/*
 * Resumes SessionRepository.refreshSession. It holds the owner, a second SessionRepository slot, a
 * token string, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepositoryContinuationB extends ContinuationImpl {
    public final SessionRepository owner;
    public SessionRepository session;
    public String token;
    public Object result;
    public int state;

    public SessionRepositoryContinuationB(SessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so the low bits survive, before refreshSession gets two nulls
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.refreshSession(null, null, this);
    }
}
