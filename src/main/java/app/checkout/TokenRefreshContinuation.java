/*
 * Resumable frame for GemsSyncer.syncGemsInBackground: on resume it records the value, sets the
 * top bit of label and re-enters the syncer with itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    /**
     * Not assigned within this class.
     */
    public GemsSyncer capturedSyncer;
    public Object result;
    public int label;
    public final GemsSyncer syncer;

    public TokenRefreshContinuation(GemsSyncer syncer, Continuation completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return syncer.syncGemsInBackground(this);
    }
}
