/*
 * Supplier lambda whose one job is to return the flow captured as $result; MfFeedbackOpenLambda
 * passes it to collectInScope. invoke takes a Continuation, builds a fresh instance through create
 * and returns that instance's invokeSuspend result.
 */
package app.help;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class ScreenResultLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $result;

    public ScreenResultLambda(Flow flowArray, Continuation continuation2) {
        super(1, continuation2);
        this.$result = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ScreenResultLambda(this.$result, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation2 = (Continuation) obj;
        return ((ScreenResultLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The captured flow is returned directly, without being collected and without suspending.
        return this.$result;
    }
}
