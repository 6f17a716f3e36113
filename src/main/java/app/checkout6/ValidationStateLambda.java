/*
 * Suspend lambda that receives a ValidationState and copies whether it is valid into the second
 * flag of saveDetailsCheckBoxState in the RecipientFormController's formState. As with the uiState
 * lambdas, invoke builds a bound instance through create and runs its invokeSuspend once. The
 * write retries with compareAndSet until it lands without another writer changing the state in
 * between.
 */
package app.checkout6;

import app.checkout12.CheckoutFlags;
import app.ui.host.ValidationState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValidationStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final RecipientFormController store;

    public ValidationStateLambda(RecipientFormController store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object status, Continuation completion) {
        ValidationStateLambda lambda = new ValidationStateLambda(this.store, completion);
        lambda.status = status;
        return lambda;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        ValidationStateLambda lambda = (ValidationStateLambda) this.create((ValidationState) status, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        ValidationState validationState = (ValidationState) this.status;
        boolean isValid;
        // A null status counts as not valid.
        if (validationState != null) {
            isValid = validationState.isValid();
        } else {
            isValid = false;
        }

        kotlinx.coroutines.flow.MutableStateFlow state = this.store.formState;

        while (true) {
            Object current = state.getValue();
            MultiRecipientStepData data = (MultiRecipientStepData) current;
            MultiRecipientStepData updated = null;
            CheckoutFlags flags;
            if (data != null) {
                flags = data.saveDetailsCheckBoxState;
            } else {
                flags = null;
            }

            if (flags != null) {
                // CheckoutFlags mask 5 (binary 101) replaces only the second flag with isValid.
                // MultiRecipientStepData mask 27 (binary 11011) replaces only its third argument,
                // the flags, and keeps the other fields of data.
                updated = MultiRecipientStepData.copy$default(data, null, null, CheckoutFlags.copy$default(flags, false, isValid, false, 5), false, 27);
            }

            // When data is null, null is swapped in, so an absent form state stays absent.
            if (state.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
