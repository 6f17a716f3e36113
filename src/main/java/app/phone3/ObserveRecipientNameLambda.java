package app.phone3;

import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutine.SuspendLambda;

import flow.MutableStateFlow;

import functions.Callback;

import intrinsics.CoroutineSingletons;

/**
 * Sets formState's isEnabled from whether the incoming name is non-empty.
 */
public final class ObserveRecipientNameLambda extends SuspendLambda implements Callback {
    public Object name;
    public final RecipientViewModel viewModel;

    public ObserveRecipientNameLambda(RecipientViewModel recipientViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ObserveRecipientNameLambda observeRecipientNameLambda = new ObserveRecipientNameLambda(this.viewModel, continuation);
        observeRecipientNameLambda.name = obj;
        return observeRecipientNameLambda;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws ClassCastException for a non-String value.
        ObserveRecipientNameLambda observeRecipientNameLambda = (ObserveRecipientNameLambda) create((String) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        observeRecipientNameLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // A null name throws NullPointerException at length().
        String name = (String) this.name;
        MutableStateFlow formState = this.viewModel.formState;
        CheckboxState checkboxState = (CheckboxState) formState.getValue();
        boolean hasName;
        // Any non-empty name enables the checkbox, and an empty one disables it. The checked flag
        // is kept from the current state.
        if (name.length() > 0) {
            hasName = true;
        } else {
            hasName = false;
        }
        formState.updateValue(new CheckboxState(checkboxState.isChecked, hasName));
        return Unit.INSTANCE;
    }
}
