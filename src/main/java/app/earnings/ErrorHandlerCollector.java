/*
 * A suspend lambda that takes a Throwable and reports Loading.INSTANCE to the stored handler. The
 * throwable itself is not passed on or kept. invoke() makes a new instance through create() and
 * runs its body straight away.
 */
package app.earnings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import eligibility.status.Loading;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment4.CoroutineUtils;

public final class ErrorHandlerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 handler;
    public ErrorHandlerCollector(Function1 handler, Continuation o) {
        super(2, o);
        this.handler=handler;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a non-Throwable argument fails with ClassCastException before the handler
        // is called. Null passes the cast and still leads to the handler call.
        Throwable error = (Throwable) obj;

        return ((ErrorHandlerCollector) create(error, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation o) {
        ErrorHandlerCollector collector = new ErrorHandlerCollector(handler, o);
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.rethrowFailure(obj);
        handler.invoke(Loading.INSTANCE);
        return Unit.INSTANCE;
    }

}
