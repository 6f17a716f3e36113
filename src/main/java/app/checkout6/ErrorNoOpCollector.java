package app.checkout6;

/**
 * Two-argument coroutine body that ignores its value and completes with Unit.
 */
public final class ErrorNoOpCollector extends lambdas.SuspendLambda implements functions.Callback {

    public ErrorNoOpCollector(int arity, coroutines.Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation2) {
        return new ErrorNoOpCollector(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed through without a cast, so any type, including null, is
        // accepted.
        ErrorNoOpCollector errorNoOpCollector = (ErrorNoOpCollector) create(obj, (coroutines.Continuation2) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        errorNoOpCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return runtime.Unit.INSTANCE;
    }
}
