/*
 * Suspending step that receives a Boolean and copies it into the view model's isCartUpdated state,
 * finishing without suspending. create builds a fresh instance holding the flag, and invoke
 * creates one and runs it at once with Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class CartVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isCartUpdated;
    public final BillingInformationViewModel this$0;

    public CartVisibilityLambda(BillingInformationViewModel billingInformationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = billingInformationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CartVisibilityLambda cartVisibilityLambda = new CartVisibilityLambda(this.this$0, continuation2);
        // The incoming value must be a Boolean; anything else fails the cast with
        // ClassCastException.
        cartVisibilityLambda.isCartUpdated = ((Boolean) obj).booleanValue();
        return cartVisibilityLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CartVisibilityLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Both branches write the flag's own value (false writes Boolean.FALSE), so the state
        // always ends equal to the received flag.
        boolean z = this.isCartUpdated;
        BillingInformationViewModel billingInformationViewModel = this.this$0;
        if (z) {
            billingInformationViewModel.isCartUpdated.setValue(Boolean.TRUE);
        } else {
            billingInformationViewModel.isCartUpdated.setValue(Boolean.FALSE);
        }
        // Returning Unit rather than COROUTINE_SUSPENDED means the step completes in a single
        // call.
        return Unit.INSTANCE;
    }
}
