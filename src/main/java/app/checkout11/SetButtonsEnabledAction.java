/*
 * Collector step that CartViewModel.loadCart attaches to the cart item flows. Each emitted Boolean
 * is passed as the first value of BottomButtonsState.copy$default with mask 30 and written back
 * into the view model's state.
 */
package app.checkout11;

import checkout5.BottomButtonsState;
import app.payment4.PaymentScreensKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetButtonsEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Boolean emission received in create, stored unboxed.
     */
    public boolean L$0;
    public final /* synthetic */ CartViewModel this$0;

    public SetButtonsEnabledAction(CartViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SetButtonsEnabledAction setButtonsEnabledAction = new SetButtonsEnabledAction(this.this$0, continuation2);
        setButtonsEnabledAction.L$0 = ((Boolean) obj).booleanValue();
        return setButtonsEnabledAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Unboxes and re-boxes the emission, so a non-Boolean value throws ClassCastException
        // here.
        return ((SetButtonsEnabledAction) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        boolean enabled = this.L$0;
        MutableStateFlow mutableStateFlow = this.this$0.state;
        Object value;
        BottomButtonsState bottomButtonsState;
        // compareAndSet retry loop. After a concurrent update from UpdateButtonsAction or
        // loadCart, the copy is rebuilt from the newer state instead of replacing it.
        do {
            value = mutableStateFlow.getValue();
            bottomButtonsState = (BottomButtonsState) value;
        } while (!mutableStateFlow.compareAndSet(value, BottomButtonsState.copy$default(bottomButtonsState, enabled, false, false, false, null, 30)));
        return Unit.INSTANCE;
    }
}
