/*
 * Resumes NotificationRepository.fetchNotifications, keeping the owner, a value slot, the resumed
 * value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationB extends ContinuationImpl {
    public final NotificationRepository owner;
    public Object value;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationB(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 0 becomes Integer.MIN_VALUE after this OR, and fetchNotifications is then called
        // with this object alone.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchNotifications(this);
    }
}
