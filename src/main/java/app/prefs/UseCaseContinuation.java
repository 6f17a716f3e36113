/*
 * Resumption object for BiometricSettingsDataSource.clearStorage: each resume saves the delivered
 * value, sets the sign bit of stateBits to mark re-entry, and calls clearStorage again with
 * itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseContinuation extends ContinuationImpl {
    public final BiometricSettingsDataSource useCase;
    public int stateBits;
    public Object result;

    public UseCaseContinuation(BiometricSettingsDataSource useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;

        return useCase.clearStorage(this);
    }
}
