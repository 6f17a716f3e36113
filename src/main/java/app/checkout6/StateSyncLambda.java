/*
 * Suspend lambda that takes a DefaultConfigValue holding a channel item and a view state, derives
 * a ValidationState from them, and writes it into SavedPaymentViewModel.stateFlow with
 * compareAndSet. invoke first builds a fresh instance whose state field holds the argument, then
 * runs invokeSuspend on it.
 */
package app.checkout6;

import app.payment.ui.PaymentViewState;
import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import kotlin.coroutines.Continuation;
import core.DefaultConfigValue;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SavedPaymentViewModel repository;

    public StateSyncLambda(SavedPaymentViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateSyncLambda stateSyncLambda = new StateSyncLambda(repository, continuation);
        stateSyncLambda.state = obj;
        return stateSyncLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncLambda) create((DefaultConfigValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        DefaultConfigValue defaultConfigValue = (DefaultConfigValue) this.state;
        PaymentChannelItem itemCurrentState = (PaymentChannelItem) defaultConfigValue.channelItem;
        PaymentViewState viewStateCurrentState = (PaymentViewState) defaultConfigValue.viewState;
        MutableStateFlow value = repository.stateFlow;
        // Retry until the validation state is swapped in without a concurrent update
        while (true) {
            Object state = value.getValue();
            PaymentMethodsStepData stepData = (PaymentMethodsStepData) state;

            // The result is Valid if the item's formType reports isSaved or the view state is
            // eligible. A null item, formType or view state makes its own test false. For example,
            // a saved item with a null view state gives Valid, and both null gives InitialOrError.
            boolean isDirect = itemCurrentState != null && itemCurrentState.formType != null && itemCurrentState.formType.isSaved();
            boolean isEligible = viewStateCurrentState != null && viewStateCurrentState.isEligible();


            ValidationState obj2 = isDirect || isEligible ? ValidationState.Valid : ValidationState.InitialOrError;
            // A null current state is written back as null. Otherwise a copy carrying the new
            // validation state is swapped in, and the loop repeats only when the flow changed
            // after getValue.
            if (value.compareAndSet(state, stepData != null ? PaymentMethodsStepData.copy(stepData, obj2, null, null, null, 126) : null)) {
                return Unit.INSTANCE;
            }
        }

    }
}
