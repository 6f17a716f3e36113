/*
 * Resumption state for LoginEventHandler.handleLoginEvent. On resume, invokeSuspend saves the
 * result, sets the sign bit of label to mark a resumption, and calls handleLoginEvent with two
 * nulls and itself.
 */
package app.checkout;

import app.analytics.event.ScreenName;
import app.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenUseCaseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ScreenName L$2;
    public Profile L$3;
    public Object result;
    public int label;
    public final LoginEventHandler owner;

    public ScreenUseCaseContinuation(LoginEventHandler loginEventHandler, Continuation continuation) {
        super(continuation);
        this.owner = loginEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleLoginEvent(null, null, this);
    }
}
