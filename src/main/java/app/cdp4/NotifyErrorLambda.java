/*
 * Suspend lambda that takes a Throwable and, whatever it is, passes Loading.INSTANCE to its
 * callback. invoke runs a fresh copy built by create immediately and returns Unit without
 * suspending.
 */
package app.cdp4;

import eligibility.status.Loading;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotifyErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotifyErrorLambda(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument is cast to Throwable, so another type fails with ClassCastException
        // while null passes; create then discards it.
        NotifyErrorLambda notifyErrorLambda = (NotifyErrorLambda) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyErrorLambda(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        // Runs on every invocation, and nothing here depends on the throwable that was passed.
        this.callback.invoke(Loading.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Function1 callback;
}
