/*
 * A two-argument suspend lambda that ignores its first argument and completes at once with Unit;
 * unlike BooleanNoOpCollector, invoke passes the value on without a cast, so a value of any type
 * is accepted.
 */
package app.checkout6;

public final class ErrorNoOpCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ErrorNoOpCollector(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ErrorNoOpCollector(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create drops obj and returns a new instance, so separate calls share no state.
        ErrorNoOpCollector errorNoOpCollector = (ErrorNoOpCollector) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        errorNoOpCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
