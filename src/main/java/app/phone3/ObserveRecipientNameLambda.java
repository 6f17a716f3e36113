/*
 * Keeps formState's enabled flag in step with a text value: each String received enables the
 * checkbox when it is non-empty and disables it when it is empty, leaving the checked flag as it
 * was. onInitialize registers it with LoadCountryLambda through showWithCallbacks.
 */
package app.phone3;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveRecipientNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The String for this invocation, stored as Object and cast back in invokeSuspend.
     */
    public Object name;
    public final RecipientViewModel viewModel;

    public ObserveRecipientNameLambda(RecipientViewModel recipientViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveRecipientNameLambda observeRecipientNameLambda = new ObserveRecipientNameLambda(this.viewModel, continuation);
        observeRecipientNameLambda.name = obj;
        return observeRecipientNameLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Casting to String before create means a non-String value fails here; a null passes the
        // cast but fails on name.length() below.
        ObserveRecipientNameLambda observeRecipientNameLambda = (ObserveRecipientNameLambda) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeRecipientNameLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        String name = (String) this.name;
        MutableStateFlow formState = this.viewModel.formState;
        // Reads the current state so that only isEnabled is replaced; the new object carries over
        // the old isChecked.
        CheckboxState checkboxState = (CheckboxState) formState.getValue();
        boolean hasName;
        if (name.length() > 0) {
            hasName = true;
        } else {
            hasName = false;
        }
        // Example: with formState (true, false) and name "A", the new state is (true, true); an
        // empty name gives (true, false).
        formState.setValue(new CheckboxState(checkboxState.isChecked, hasName));
        return Unit.INSTANCE;
    }
}
