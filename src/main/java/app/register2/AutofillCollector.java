/*
 * Coroutine body that takes a boolean and stores it in the owning RegisterViewModel's isLoading
 * flow. Each invoke builds a fresh instance through create carrying that boolean, then runs
 * invokeSuspend straight through. The body has no suspension point and always returns Unit.
 */
package app.register2;

import app.payment4.PaymentScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AutofillCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming Boolean and read once in invokeSuspend.
     */
    public boolean value;
    public final RegisterViewModel this$0;

    public AutofillCollector(RegisterViewModel registerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = registerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AutofillCollector autofillCollector = new AutofillCollector(this.this$0, continuation2);
        // The argument must be a Boolean; anything else throws ClassCastException at this cast.
        autofillCollector.value = ((Boolean) obj).booleanValue();
        return autofillCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation2 = (Continuation) obj2;
        // A new instance per call keeps each received value separate from earlier calls on the
        // same object.
        AutofillCollector autofillCollector = (AutofillCollector) create(Boolean.valueOf(booleanValue), continuation2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not used; Unit is returned directly because the body
        // completes without suspending.
        autofillCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean value = this.value;
        this.this$0.isLoading.setValue(value);
        return Unit.INSTANCE;
    }
}
