/*
 * Maps each AmountResult to a ValidationState and stores it in the view model's errorState, whose
 * value is a RecipientLoaderContinuation replaced through its copy method. Valid.valid maps to
 * InProgress, and Valid.unvalidated or any Invalid maps to InitialOrError. Empty.instance maps to
 * Valid, and any other value throws UnmatchedBranchException.
 */
package app.checkout12;

import androidx.datastore.preferences.protobuf.UnmatchedBranchException;

import tp.AbstractUntypedDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.ui.host.ValidationState;
import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.Invalid;
import app.ui.input.Valid;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that maps an AmountResult onto the validation state held by ProductBundleViewModel.
 */
public final class ValidationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ProductBundleViewModel viewModel;

    public ValidationStateCollector(ProductBundleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ValidationStateCollector lambda = new ValidationStateCollector(viewModel, continuation);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ValidationStateCollector) create((AmountResult) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        AmountResult state = (AmountResult) this.state;
        // errorState must hold a RecipientLoaderContinuation, or the cast inside the loop throws
        // ClassCastException.
        MutableStateFlow state2 = viewModel.errorState;
        Object value;
        RecipientLoaderContinuation value1;
        ValidationState validationState;
        // Retry until the state update is applied atomically
        do {
            value = state2.getValue();
            value1 = (RecipientLoaderContinuation) value;
            // The singleton values are compared with objectsEqual, while Invalid is matched by
            // instanceof, so every Invalid instance takes the same branch.
            if (AbstractUntypedDecoder.objectsEqual(state, Valid.valid)) {
                validationState = ValidationState.InProgress;
            } else if (AbstractUntypedDecoder.objectsEqual(state, Valid.unvalidated)) {
                validationState = ValidationState.InitialOrError;
            } else if (state instanceof Invalid) {
                validationState = ValidationState.InitialOrError;
            } else {
                // Only Empty.instance reaches Valid. An unlisted result throws inside the loop
                // before compareAndSet, so errorState keeps its old value.
                if (!AbstractUntypedDecoder.objectsEqual(state, Empty.instance)) {
                    throw new UnmatchedBranchException(0, 0);
                }
                validationState = ValidationState.Valid;
            }
        } while (!state2.compareAndSet(value, RecipientLoaderContinuation.copy(value1, validationState, null, 2)));
        return Unit.INSTANCE;
    }

}
