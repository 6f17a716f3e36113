/*
 * Suspend lambda over a Boolean that passes Loading.INSTANCE to its callback when the Boolean is
 * true and does nothing when it is false. invoke builds a fresh copy through create and runs it at
 * once without suspending, always returning Unit.
 */
package app.cdp4;

import eligibility.status.Loading;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotifyCompletionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public NotifyCompletionLambda(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyCompletionLambda notifyCompletionLambda = new NotifyCompletionLambda(this.callback, continuation);
        // The argument must be a Boolean: null fails the unboxing here, and another type fails the
        // cast.
        notifyCompletionLambda.flag = ((Boolean) obj).booleanValue();
        return notifyCompletionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // The flag goes into a new instance, so this instance's own flag is never overwritten by a
        // call.
        NotifyCompletionLambda notifyCompletionLambda = (NotifyCompletionLambda) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        notifyCompletionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        // Only a true flag reaches the callback, and false returns Unit with no side effect.
        if (this.flag) {
            this.callback.invoke(Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public final Function1 callback;
}
