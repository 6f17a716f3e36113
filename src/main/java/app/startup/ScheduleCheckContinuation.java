/*
 * Keeps AppStartup.invoke's progress between resumptions: savedStartup and value hold its locals,
 * label records where to continue, and result holds what the last suspension delivered.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspended state for AppStartup.invoke between resumptions.
 */
public final class ScheduleCheckContinuation extends ContinuationImpl {
    public AppStartup savedStartup;
    public Object value;
    public Object result;
    public int label;
    public final AppStartup startup;

    public ScheduleCheckContinuation(AppStartup appStartup, Continuation continuation) {
        super(continuation);
        this.startup = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so invoke continues from the saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.startup.invoke(this);
    }
}
