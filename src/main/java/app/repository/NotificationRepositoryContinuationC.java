/*
 * Resumes NotificationRepository.loadNotification, keeping the owner, a value slot, a label
 * string, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationC extends ContinuationImpl {
    public final NotificationRepository owner;
    public Object value;
    public String label;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationC(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits are kept while the top bit is set, so 2 becomes 0x80000002 before
        // loadNotification gets null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.loadNotification(null, this);
    }
}
