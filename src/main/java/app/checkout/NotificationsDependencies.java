/*
 * Carries a notifications repository and an application coroutine scope. The constructor
 * null-checks both arguments by name before storing them in final fields, so code that receives
 * this object gets both from one place.
 */
package app.checkout;

import app.coroutines.EmptyCoroutineScope;
import app.payments.NotificationsRepository;
import tp.AbstractUntypedDecoder;

public final class NotificationsDependencies {
    public final NotificationsRepository notificationsRepository;
    public final EmptyCoroutineScope applicationScope;

    public NotificationsDependencies(NotificationsRepository notificationsRepository,
            EmptyCoroutineScope applicationScope) {
        AbstractUntypedDecoder.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        AbstractUntypedDecoder.checkNotNullParameter(applicationScope, "applicationScope");
        this.notificationsRepository = notificationsRepository;
        this.applicationScope = applicationScope;
    }
}
