/*
 * Resumes NotificationRepository.markNotification, with slots for the owner, a value, a label, the
 * resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationD extends ContinuationImpl {
    public final NotificationRepository owner;
    public Object value;
    public String label;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationD(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the rest of state alone, and markNotification is then
        // re-entered with null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.markNotification(null, this);
    }
}
