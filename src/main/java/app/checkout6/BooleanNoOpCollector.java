package app.checkout6;

/**
 * Two-argument coroutine body that accepts a Boolean, ignores it and completes with Unit.
 */
public final class BooleanNoOpCollector extends lambdas.SuspendLambda implements functions.Callback {

    public BooleanNoOpCollector(int arity, coroutines.Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation2) {
        return new BooleanNoOpCollector(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a non-null Boolean, or the cast or unboxing throws; create
        // then discards it.
        BooleanNoOpCollector booleanNoOpCollector = (BooleanNoOpCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (coroutines.Continuation2) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        booleanNoOpCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return runtime.Unit.INSTANCE;
    }
}
