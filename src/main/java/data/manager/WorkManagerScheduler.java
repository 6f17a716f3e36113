/*
 * Implements RegistrationRemindersManager on top of WorkManager. Unscheduling cancels every work
 * request tagged with the ShowRegisterSuggestionNotificationWorker class name. The constructor
 * rejects null for both arguments.
 */
package data.manager;

import app.data.TimeUtils;
import app.calrator.gate.RegistrationRemindersManager;
import tp.AbstractUntypedDecoder;

public final class WorkManagerScheduler implements RegistrationRemindersManager {
    public final androidx.work.WorkManager workManager;

    public WorkManagerScheduler(androidx.work.WorkManager workManager, TimeUtils timeUtils) {
        AbstractUntypedDecoder.checkParameterNotNull(workManager, "workManager");
        AbstractUntypedDecoder.checkParameterNotNull(timeUtils, "dateTimeProvider");
        this.workManager = workManager;
    }

    /**
     * Cancels all unfinished work carrying that tag, whenever it was enqueued. Requests without
     * the tag are left alone.
     */
    @Override
    public final void unscheduleAllReminders() {
        // WorkManager tags every request with its worker's class name.
        workManager.cancelAllWorkByTag("com.seltavan.data.manager.ShowRegisterSuggestionNotificationWorker");
    }
}
