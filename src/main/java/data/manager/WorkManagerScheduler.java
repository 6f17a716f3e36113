package data.manager;

import app.data.TimeUtils;
import app.calrator.gate.RegistrationRemindersManager;
import tp.AbstractUntypedDecoder;

/**
 * Both collaborators are required to be non-null. A null fails construction, reported under the
 * name given in its check.
 */
public final class WorkManagerScheduler implements RegistrationRemindersManager {
    public final androidx.work.d0_2 workManager;

    public WorkManagerScheduler(androidx.work.d0_2 workManager, TimeUtils timeUtils) {
        AbstractUntypedDecoder.checkParameterNotNull(workManager, "workManager");
        AbstractUntypedDecoder.checkParameterNotNull(timeUtils, "dateTimeProvider");
        this.workManager = workManager;
    }
}
