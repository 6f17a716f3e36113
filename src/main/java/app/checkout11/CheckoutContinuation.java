/*
 * Keeps CartCheckoutHandler.checkout's progress across a suspension: flow holds a saved Function0,
 * result the resumed value and resumeLabel the step. invokeSuspend sets resumeLabel's sign bit and
 * re-enters checkout with this object, passing null for the other eight arguments.
 */
package app.checkout11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class CheckoutContinuation extends ContinuationImpl {
    public Function0 flow;
    public Object result;
    public int resumeLabel;
    public final /* synthetic */ CartCheckoutHandler this$0;

    public CheckoutContinuation(CartCheckoutHandler cartCheckoutHandler, Continuation continuation2) {
        super(continuation2);
        this.this$0 = cartCheckoutHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.checkout(null, null, null, null, null, null, null, null, this);
    }
}
