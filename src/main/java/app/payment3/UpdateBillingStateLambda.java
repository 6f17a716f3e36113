/*
 * Recomputes the pay button flag from a Triple of payment section, card view and billing
 * validation states and stores it in PaymentViewModel.viewState through a compare-and-set retry
 * loop. A concurrent write between read and set causes a fresh attempt instead of being lost. Only
 * the makePaymentButtonEnabled flag of a LoadedState changes.
 */
package app.payment3;

import app.payment.ui.PaymentViewState;

public final class UpdateBillingStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final PaymentViewModel viewModel;

    public UpdateBillingStateLambda(PaymentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateBillingStateLambda updateBillingStateLambda = new UpdateBillingStateLambda(this.viewModel, continuation);
        // The Triple is kept on the new instance because the body receives only Unit.
        updateBillingStateLambda.input = obj;
        return updateBillingStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBillingStateLambda) create((kotlin.Triple) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        kotlin.Triple triple = (kotlin.Triple) this.input;
        PaymentSectionState paymentSectionState = (PaymentSectionState) triple.getFirst();
        PaymentViewState paymentViewState = (PaymentViewState) triple.getSecond();
        ValidationState validationState = (ValidationState) triple.getThird();
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.viewState;
        Object expected;
        SyncRepository updated;
        // Retries until the state flow accepts the updated state
        do {
            Object value;
            expected = value = stateFlow.getValue();
            updated = (SyncRepository) value;
            // InitializationError and LoadingState pass through unchanged, so the compare-and-set
            // writes back the same value; any other state that is not a LoadedState throws.
            if (!(updated instanceof InitializationError) && !tp.d_2.a0(updated, LoadingState.INSTANCE)) {
                if (!(updated instanceof LoadedState)) {
                    throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                }
                // A null section counts as having a payment method, since null is not an
                // EmptyState.
                boolean hasPaymentMethod = !(paymentSectionState instanceof EmptyState);
                boolean isBillingValid = validationState instanceof ValidState;
                // The state is eligible if the card view state is present and eligible; otherwise
                // the section decides through isCartEditable, and with both null the result is
                // false.
                boolean isEligible = paymentViewState != null && paymentViewState.isEligible() ? true : paymentSectionState != null ? paymentSectionState.isCartEditable() : false;
                // Example: a non-empty section, a ValidState and an eligible card state give true;
                // an EmptyState section gives false whatever the other two are.
                boolean makePaymentButtonEnabled = hasPaymentMethod && isBillingValid && isEligible;
                // Mask 31 keeps the other five fields and takes only the new flag.
                updated = LoadedState.copy$default((LoadedState) updated, null, null, null, null, null, makePaymentButtonEnabled, 31);
            }
        } while (!stateFlow.compareAndSet(expected, updated));
        return kotlin.Unit.INSTANCE;
    }
}
