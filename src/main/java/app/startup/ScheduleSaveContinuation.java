/*
 * Keeps the progress of AppStartup.trackStartupEvents across suspensions: the saved startup, the
 * resume point in label and the value delivered on resumption.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleSaveContinuation extends ContinuationImpl {
    public AppStartup savedStartup;
    public Object result;
    public int label;
    public final AppStartup startup;

    public ScheduleSaveContinuation(AppStartup appStartup, Continuation continuation) {
        super(continuation);
        this.startup = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the existing state object.
        this.label |= Integer.MIN_VALUE;
        return this.startup.trackStartupEvents(this);
    }
}
