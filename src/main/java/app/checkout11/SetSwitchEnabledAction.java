/*
 * Collector step for RecipientViewModel. It turns each emitted Boolean into the save-details
 * checkbox's disabled flag inside the view model's RecipientDetailsViewsState.
 */
package app.checkout11;

import app.checkout12.CheckoutFlags;
import checkout5.RecipientDetailsViewsState;
import app.payment4.PaymentScreensKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetSwitchEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean L$0;
    public final /* synthetic */ RecipientViewModel this$0;

    public SetSwitchEnabledAction(RecipientViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SetSwitchEnabledAction setSwitchEnabledAction = new SetSwitchEnabledAction(this.this$0, continuation2);
        // Stores the emission unboxed; a non-Boolean throws ClassCastException.
        setSwitchEnabledAction.L$0 = ((Boolean) obj).booleanValue();
        return setSwitchEnabledAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSwitchEnabledAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Inverts the emission: true means enabled, so disabled becomes false, while false
        // disables the checkbox.
        boolean disabled = !this.L$0;
        MutableStateFlow mutableStateFlow = this.this$0.state;
        Object value;
        RecipientDetailsViewsState recipientDetailsViewsState;
        // CheckoutFlags.copy with mask 5 rebuilds the checkbox state with the new flag, then
        // copy$default with mask 6 rebuilds the outer state. The loop retries if the state changed
        // in between.
        do {
            value = mutableStateFlow.getValue();
            recipientDetailsViewsState = (RecipientDetailsViewsState) value;
        } while (!mutableStateFlow.compareAndSet(value, RecipientDetailsViewsState.copy$default(recipientDetailsViewsState, CheckoutFlags.copy(recipientDetailsViewsState.saveDetailsCheckBoxState, false, disabled, false, 5), false, 6)));
        return Unit.INSTANCE;
    }
}
