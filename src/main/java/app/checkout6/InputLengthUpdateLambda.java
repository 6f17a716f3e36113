/*
 * Suspend lambda that receives the current text of an input. In the RecipientViewModel's uiState,
 * it sets the second flag of saveDetailsCheckBoxState to whether that text is non-empty. It
 * follows the same pattern as the other uiState lambdas: create binds the argument, invoke runs
 * invokeSuspend once, and a compareAndSet loop retries until the write lands.
 */
package app.checkout6;

import app.checkout12.CheckoutFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InputLengthUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final RecipientViewModel store;

    public InputLengthUpdateLambda(RecipientViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        InputLengthUpdateLambda lambda = new InputLengthUpdateLambda(this.store, completion);
        lambda.input = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        InputLengthUpdateLambda lambda = (InputLengthUpdateLambda) this.create((String) input, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        // The text must be non-null, because length() is called on it.
        String text = (String) this.input;
        kotlinx.coroutines.flow.MutableStateFlow state = this.store.uiState;

        while (true) {
            Object current = state.getValue();
            RecipientStepData data = (RecipientStepData) current;
            // CheckoutFlags mask 5 (binary 101) replaces only the second flag: "abc" gives true
            // and "" gives false. RecipientStepData mask 55 (binary 110111) then replaces only the
            // fourth field, the flags.
            data = data == null ? null : RecipientStepData.copy$default(data, null, false, null, CheckoutFlags.copy$default(data.saveDetailsCheckBoxState, false, text.length() > 0, false, 5), false, null, 55);
            if (state.compareAndSet(current, data)) {
                return Unit.INSTANCE;
            }
        }
    }
}
