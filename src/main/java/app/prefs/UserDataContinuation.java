/*
 * Coroutine frame holding only result and label; on resume it stores the result and re-enters the
 * paired method with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: BiometricSettingsDataSource.save
public final class UserDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BiometricSettingsDataSource this$0;

    public UserDataContinuation(BiometricSettingsDataSource outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this frame.
        this.label |= 0x80000000;
        return this.this$0.save(this);
    }
}
