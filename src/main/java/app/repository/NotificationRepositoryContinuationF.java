/*
 * Resumes NotificationRepository.dismissNotification. It holds the owner, another
 * NotificationRepository slot, a label, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationF extends ContinuationImpl {
    public final NotificationRepository owner;
    public NotificationRepository repository;
    public String label;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationF(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 1 becomes 0x80000001, then dismissNotification takes null, this object and false,
        // so this object is its second argument rather than its last.
        this.state |= Integer.MIN_VALUE;
        return owner.dismissNotification(null, this, false);
    }
}
