/*
 * Resumes NotificationRepository.readNotifications. It carries the owner, a second
 * NotificationRepository slot, an enabled flag, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRepositoryContinuationA extends ContinuationImpl {
    public final NotificationRepository owner;
    public NotificationRepository repository;
    public boolean enabled;
    public Object result;
    public int state;

    public NotificationRepositoryContinuationA(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so the low bits survive, and readNotifications is then
        // re-entered with false and this.
        this.state |= Integer.MIN_VALUE;
        return owner.readNotifications(false, this);
    }
}
