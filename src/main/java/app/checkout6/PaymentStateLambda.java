/*
 * Single-argument coroutine body. On each run it wraps the holder's stateFlow in an
 * IndexedFlowCollector2 created with 13 and returns the result of passing that to e_2.X. It
 * captures only the state holder. create makes a fresh instance with a new continuation, and
 * invoke runs that instance with Unit.
 */
package app.checkout6;

import app.checkout4.IndexedFlowCollector2;
import app.payment4.PaymentScreensKt;
import com.bumptech.glide.e_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PaymentStateLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentStateHolder this$0;

    public PaymentStateLambda(PaymentStateHolder paymentStateHolder, Continuation continuation2) {
        super(1, continuation2);
        this.this$0 = paymentStateHolder;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new PaymentStateLambda(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PaymentStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return e_2.X(new IndexedFlowCollector2(this.this$0.stateFlow, 13));
    }
}
