/*
 * Keeps ScheduleRunner.runWindow's progress across suspensions: the schedule, state, window times,
 * action and an intermediate value are saved in fields, with label marking where to resume.
 */
package app.startup;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleWindowContinuation extends ContinuationImpl {
    public ScheduleRunner schedule;
    public ScheduleState state;
    public ZonedDateTime startTime;
    public Object value;
    public ZonedDateTime endTime;
    public String action;
    public Object result;
    public int label;
    public final ScheduleRunner runner;

    public ScheduleWindowContinuation(ScheduleRunner scheduleRunner, Continuation continuation) {
        super(continuation);
        this.runner = scheduleRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters runWindow with null for its first two arguments and passes this
        // object, whose saved fields carry the values it needs.
        return this.runner.runWindow(null, null, this);
    }
}
