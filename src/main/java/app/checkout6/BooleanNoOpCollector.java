/*
 * A two-argument suspend lambda that receives a Boolean and a continuation and does nothing with
 * the value. invoke unboxes the first argument, so a non-Boolean fails with ClassCastException,
 * then builds a fresh instance through create, runs invokeSuspend once and returns Unit.
 */
package app.checkout6;

public final class BooleanNoOpCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public BooleanNoOpCollector(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new BooleanNoOpCollector(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanNoOpCollector booleanNoOpCollector = (BooleanNoOpCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        booleanNoOpCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result passes through rethrowFailure first; the body has no suspension
        // point, so it never returns COROUTINE_SUSPENDED.
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
