/*
 * Holds the resume state for a suspended registerPushToken call on LocalNotificationHelper. On
 * resume it stores the incoming result, sets the sign bit of label, and calls registerPushToken
 * again with a null first argument and itself as the continuation.
 */
package app.notifications;

import com.seltavan.shop.notifications.LocalNotificationHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationCallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LocalNotificationHelper handler;

    public NotificationCallContinuation(LocalNotificationHelper localNotificationHelper, Continuation continuation) {
        super(continuation);
        this.handler = localNotificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.registerPushToken(null, this);
    }

}
