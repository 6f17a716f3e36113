/*
 * Resumption object for SecureCredentialsDataSource.loadFromStorage: when resumed, it records the
 * delivered value and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public SecureCredentialsDataSource cachedRepository;
    public final SecureCredentialsDataSource repository;
    public int stateBits;
    public Object result;

    public DispatchContinuation(SecureCredentialsDataSource repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, marking the object as resumed while leaving the lower state bits
        // intact.
        this.stateBits |= Integer.MIN_VALUE;
        return repository.loadFromStorage(this);
    }
}
