/*
 * Suspend lambda that receives a Boolean and rewrites the view model's checkbox state from it.
 * invoke creates a fresh instance holding the value, runs invokeSuspend at once and returns Unit,
 * so each emission is handled on its own.
 */
package app.recipient2;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class ToggleEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming value and read once in invokeSuspend.
     */
    public boolean enabled;
    public final RecipientViewModel viewModel;

    public ToggleEnabledLambda(RecipientViewModel recipientViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = recipientViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleEnabledLambda toggleEnabled = new ToggleEnabledLambda(this.viewModel, continuation);
        toggleEnabled.enabled = (Boolean) obj;
        return toggleEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means a null input fails here, before create runs.
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        ToggleEnabledLambda toggleEnabledLambda = (ToggleEnabledLambda) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        toggleEnabledLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentScreensKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        // Mask 1 takes isChecked from the current value, so enabled true gives (current isChecked,
        // false) and enabled false gives (current isChecked, true).
        MutableStateFlow checkboxState = this.viewModel.checkboxState;
        // Keeps the checked flag and disables the checkbox while enabled is set.
        checkboxState.setValue(CheckboxState.copy$default((CheckboxState) checkboxState.getValue(), false, !enabled, 1));
        return Unit.INSTANCE;
    }
}
