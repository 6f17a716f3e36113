/*
 * Saves the progress of a suspended FeatureFlagChecker.isFeatureEnabled call, keeping a boolean in
 * Z$0 across the suspension, and re-enters the method on this$0 when resumed.
 */
package app.cdp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of FeatureFlagChecker.isFeatureEnabled.
public final class CdpCheckContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final FeatureFlagChecker this$0;

    public CdpCheckContinuation(FeatureFlagChecker featureFlagChecker, Continuation continuation2) {
        super(continuation2);
        this.this$0 = featureFlagChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with its sign bit so the method sees a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isFeatureEnabled(false, this);
    }
}
