/*
 * Continuation frame for ExperimentExposureTracker.trackExposure. When resumed, it stores the
 * incoming result, flags its label and re-enters trackExposure with itself, so that call can carry
 * on from the state saved here.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ExperimentExposureTracker handler;
    public final ExperimentExposureTracker tracker;

    public ResumeContinuation(ExperimentExposureTracker tracker, Continuation completion) {
        super(completion);
        this.tracker = tracker;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackExposure(this);
    }
}
