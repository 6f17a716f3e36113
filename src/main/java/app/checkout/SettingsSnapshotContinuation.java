/*
 * Resumption state for SettingsSnapshotBuilder.buildSettingsSnapshot. On resume, invokeSuspend
 * saves the result, sets the sign bit of label and calls buildSettingsSnapshot again, passing only
 * itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSnapshotContinuation extends ContinuationImpl {
    public SettingsSnapshotBuilder L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    public final SettingsSnapshotBuilder owner;

    public SettingsSnapshotContinuation(SettingsSnapshotBuilder settingsSnapshotBuilder, Continuation continuation) {
        super(continuation);
        this.owner = settingsSnapshotBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSettingsSnapshot(this);
    }
}
