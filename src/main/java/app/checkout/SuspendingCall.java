/*
 * Continuation for PromoCodeResolver.resolvePromoType that keeps its partial result, resumed value
 * and suspend state.
 */
package app.checkout;

public final class SuspendingCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.model.PromptData result;
    public Object input;
    public int suspendState;
    public final PromoCodeResolver owner;

    public SuspendingCall(PromoCodeResolver promoCodeResolver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = promoCodeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Setting the sign bit, the usual Kotlin continuation pattern, marks the re-entry as a
        // resumption rather than a fresh call.
        suspendState |= Integer.MIN_VALUE;
        return owner.resolvePromoType(null, this);
    }
}
