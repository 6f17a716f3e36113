package app.recipient2;

import ks.Unit;

import app.payment4.PaymentScreensKt;

import qs.SuspendLambda;

import tv.MutableStateFlow;

import os.Continuation2;

import xs.Callback;

/**
 * Sets the checkbox's enabled flag from each boolean it receives.
 */
public final class ToggleEnabledLambda extends SuspendLambda implements Callback {
    public boolean enabled;
    public final RecipientViewModel viewModel;

    public ToggleEnabledLambda(RecipientViewModel recipientViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = recipientViewModel;
    }

    /**
     * The boolean is copied onto the new instance so invokeSuspend can read it later.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ToggleEnabledLambda toggleEnabled = new ToggleEnabledLambda(this.viewModel, continuation);
        toggleEnabled.enabled = (Boolean) obj;
        return toggleEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation = (Continuation2) obj2;
        ToggleEnabledLambda toggleEnabledLambda = (ToggleEnabledLambda) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        toggleEnabledLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentScreensKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        // Example: with enabled true, (checked=true, enabled=true) becomes (checked=true,
        // enabled=false).
        MutableStateFlow checkboxState = this.viewModel.checkboxState;
        // Keeps the checked flag and disables the checkbox while enabled is set.
        checkboxState.setValue(CheckboxState.copy$default((CheckboxState) checkboxState.getValue(), false, !enabled, 1));
        return Unit.INSTANCE;
    }
}
