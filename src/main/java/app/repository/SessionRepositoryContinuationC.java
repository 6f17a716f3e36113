/*
 * Resumes SessionRepository.openSession. It holds the owner, a second SessionRepository slot, a
 * token string, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRepositoryContinuationC extends ContinuationImpl {
    public final SessionRepository owner;
    public SessionRepository session;
    public String token;
    public Object result;
    public int state;

    public SessionRepositoryContinuationC(SessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits, so 2 becomes 0x80000002, and openSession then receives three
        // nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.openSession(null, null, null, this);
    }
}
