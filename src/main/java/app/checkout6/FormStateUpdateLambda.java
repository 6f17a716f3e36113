/*
 * Suspend lambda that receives a CheckoutState and writes it into the RecipientViewModel's
 * uiState. create binds the store and the argument into a new instance, and invoke runs that
 * instance's invokeSuspend once. The write is a compareAndSet retry loop that leaves the other
 * fields of the current RecipientStepData as they were.
 */
package app.checkout6;

import app.checkout12.CheckoutState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FormStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final RecipientViewModel store;

    public FormStateUpdateLambda(RecipientViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        FormStateUpdateLambda lambda = new FormStateUpdateLambda(this.store, completion);
        lambda.input = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        FormStateUpdateLambda lambda = (FormStateUpdateLambda) this.create((CheckoutState) input, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        CheckoutState checkoutState = (CheckoutState) this.input;
        kotlinx.coroutines.flow.MutableStateFlow state = this.store.uiState;

        while (true) {
            Object current = state.getValue();
            RecipientStepData data = (RecipientStepData) current;
            // 62 is binary 111110, and only bit 1, for the first argument, is clear, so only
            // checkoutState replaces its field. A null state is written back as null.
            data = data == null ? null : RecipientStepData.copy$default(data, checkoutState, false, null, null, false, null, 62);
            // A failed swap means uiState changed in the meantime, so the loop rereads it and
            // rebuilds the copy.
            if (state.compareAndSet(current, data)) {
                return Unit.INSTANCE;
            }
        }
    }
}
