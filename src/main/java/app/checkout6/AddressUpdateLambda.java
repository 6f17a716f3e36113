/*
 * Suspend lambda that takes a UserIdentifierInputState and stores it in the RecipientViewModel's
 * uiState. invoke builds a fresh instance through create, which binds the store and the argument,
 * and then runs invokeSuspend once. The update is a read, copy and compareAndSet loop, so a
 * concurrent writer to uiState cannot have its change overwritten by this one.
 */
package app.checkout6;

import app.useridentifier.UserIdentifierInputState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddressUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final RecipientViewModel store;

    public AddressUpdateLambda(RecipientViewModel store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object info, Continuation completion) {
        AddressUpdateLambda lambda = new AddressUpdateLambda(this.store, completion);
        // invokeSuspend reads info back, so it must be set here before invokeSuspend runs.
        lambda.info = info;
        return lambda;
    }

    @Override
    public final Object invoke(Object info, Object completion) {
        AddressUpdateLambda lambda = (AddressUpdateLambda) this.create((UserIdentifierInputState) info, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        UserIdentifierInputState inputState = (UserIdentifierInputState) this.info;
        kotlinx.coroutines.flow.MutableStateFlow state = this.store.uiState;

        while (true) {
            Object current = state.getValue();
            RecipientStepData data = (RecipientStepData) current;
            // 59 is binary 111011, and only the bit of value 4, for the third argument, is clear.
            // By the copy$default convention seen in CapitecPayInput, only inputState replaces its
            // field and the rest come from data; a null state stays null.
            data = data == null ? null : RecipientStepData.copy$default(data, null, false, inputState, null, false, null, 59);
            // If another writer changed uiState after getValue, the swap fails and the loop
            // retries with the newer value.
            if (state.compareAndSet(current, data)) {
                return Unit.INSTANCE;
            }
        }
    }
}
