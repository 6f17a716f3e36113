/*
 * Suspend lambda that copies each Boolean it receives into ProductBundleViewModel's
 * cdpEnabledState. create unboxes the value into Z$0 on a fresh instance, and invoke builds that
 * instance and runs its body at once.
 */
package checkout3;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BooleanFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final ProductBundleViewModel this$0;

    public BooleanFlowCollector(ProductBundleViewModel productBundleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = productBundleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanFlowCollector booleanFlowCollector = new BooleanFlowCollector(this.this$0, continuation);
        // Unboxing here means a null argument throws NullPointerException and a non-Boolean throws
        // ClassCastException, both before any state is written.
        booleanFlowCollector.Z$0 = ((Boolean) obj).booleanValue();
        return booleanFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        BooleanFlowCollector booleanFlowCollector = (BooleanFlowCollector) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        booleanFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.throwOnFailure(obj);
        // Reboxes Z$0, so false is written as Boolean.FALSE. The body never suspends, so invoke
        // returns Unit right after this.
        this.this$0.cdpEnabledState.m(Boolean.valueOf(this.Z$0));
        return Unit.INSTANCE;
    }
}
