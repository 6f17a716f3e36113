/*
 * Resumes NotificationRepository.sendNotification. It holds the owner, a second
 * NotificationRepository slot, a label, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationE extends ContinuationImpl {
    public final NotificationRepository owner;
    public NotificationRepository repository;
    public String label;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationE(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set, then sendNotification is called with null, this object and false, so
        // this object sits in the middle position.
        this.state |= Integer.MIN_VALUE;
        return owner.sendNotification(null, this, false);
    }
}
