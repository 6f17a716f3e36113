/*
 * Coroutine body that maps a boolean validity flag to a ValidationState and writes it into the
 * holder's stateFlow of BillingInfoStepData. create stores the flag in Z$0. invoke unboxes the
 * Boolean argument, builds a fresh instance and runs it.
 */
package app.checkout6;

import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ValidityUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final PaymentStateHolder this$0;

    public ValidityUpdateLambda(PaymentStateHolder paymentStateHolder, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paymentStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ValidityUpdateLambda validityUpdateLambda = new ValidityUpdateLambda(this.this$0, continuation2);
        validityUpdateLambda.Z$0 = ((Boolean) obj).booleanValue();
        return validityUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidityUpdateLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValidationState newValue;
        CoroutineSingletons completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean z = this.Z$0;
        // true maps to Valid and false maps to InitialOrError.
        if (z) {
            newValue = ValidationState.Valid;
        } else {
            newValue = ValidationState.InitialOrError;
        }
        Object value;
        BillingInfoStepData current;
        MutableStateFlow mutableStateFlow = this.this$0.stateFlow;
        // Compare-and-set loop. It reads the current value, builds a copy carrying newValue, and
        // retries if another writer replaced the value in between, so concurrent changes to other
        // fields are not lost. A null state stays null.
        do {
            value = mutableStateFlow.getValue();
            current = (BillingInfoStepData) value;
        } while (!mutableStateFlow.compareAndSet(value, current != null ? BillingInfoStepData.copy$default(current, newValue, null, null, null, null, null, false, 126) : null));
        return Unit.INSTANCE;
    }
}
