/*
 * Supplier lambda that takes only a Continuation and hands back the flow captured at construction;
 * ContactFragmentOpenLambda passes it to collectInScope as the source. create copies $result into
 * a fresh instance, and invoke returns what invokeSuspend yields.
 */
package app.help;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class ContactResultLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $result;

    public ContactResultLambda(Flow flowArray, Continuation continuation2) {
        super(1, continuation2);
        this.$result = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ContactResultLambda(this.$result, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation2 = (Continuation) obj;
        return ((ContactResultLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Returns the flow object itself, without collecting it and without suspending.
        return this.$result;
    }
}
