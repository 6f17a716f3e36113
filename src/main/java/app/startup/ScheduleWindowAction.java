/*
 * A suspendable two-argument block that captures a schedule runner, its state, a start and end
 * time, an action string and a detail string. When run, it calls ScheduleRunner.runAction once
 * with those six values and finishes without ever suspending.
 */
package app.startup;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScheduleWindowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRunner schedule;
    public final ScheduleState state;
    public final ZonedDateTime startTime;
    public final ZonedDateTime endTime;
    public final String action;
    public final String detail;

    public ScheduleWindowAction(ScheduleRunner scheduleRunner, ScheduleState scheduleState, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.schedule = scheduleRunner;
        this.state = scheduleState;
        this.startTime = zonedDateTime;
        this.endTime = zonedDateTime2;
        this.action = str;
        this.detail = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each run gets a fresh copy of the six captured values,
        // bound to the given continuation.
        return new ScheduleWindowAction(this.schedule, this.state, this.startTime, this.endTime, this.action, this.detail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduleWindowAction scheduleWindowAction = (ScheduleWindowAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit, so returning Unit here gives the
        // same result.
        scheduleWindowAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.throwOnFailure(obj);
        // Runs the action synchronously with exactly the values captured at construction.
        ScheduleRunner.runAction(this.schedule, this.state, this.startTime, this.endTime, this.action, this.detail);
        return Unit.INSTANCE;
    }
}
