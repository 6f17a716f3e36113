/*
 * Resumption object for SecureCredentialsDataSource.saveCredentials: on resume it stores the
 * delivered value, sets the sign bit of stateBits and re-enters saveCredentials with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringKeyContinuation extends ContinuationImpl {
    public final SecureCredentialsDataSource repository;
    public int stateBits;
    public Object result;
    public String key;

    public StringKeyContinuation(SecureCredentialsDataSource repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;

        // The first argument is null on re-entry; the call's state travels in this object.
        return repository.saveCredentials(null, this);
    }
}
