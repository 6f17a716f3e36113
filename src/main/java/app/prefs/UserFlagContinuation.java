/*
 * Coroutine frame that carries a boolean in Z$0, plus label and result, across suspension; on
 * resume it re-enters the paired method with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: BiometricSettingsDataSource.setBiometricsEnabled
public final class UserFlagContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final BiometricSettingsDataSource this$0;

    public UserFlagContinuation(BiometricSettingsDataSource outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so the method reuses the frame and its saved
        // boolean.
        this.label |= 0x80000000;
        return this.this$0.setBiometricsEnabled(false, this);
    }
}
